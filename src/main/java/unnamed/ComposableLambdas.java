package unnamed;

/** Composable lambdas remembered in the composition (see {@link ContentKeys#composableLambda}). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ContentKey remember(int key, Object block, Object composer) {
        return ContentKeys.composableLambda(key, block, composer);
    }
}
