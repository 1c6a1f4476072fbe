package unnamed;

/** Composable lambdas remembered in the composition, as the screens make them. */
public final class ContentKeys {
    private ContentKeys() {
    }

    /**
     * The composable lambda remembered at this point of the composition, taking this pass's block
     * (the real rememberComposableLambda).
     */
    public static ContentKey composableLambda(int key, Object block, Object composer) {
        yj0 c = yj0.of(composer);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerCommon.EMPTY) {
            remembered = new ContentKey(key, true, block);
            c.updateRememberedValue(remembered);
        }
        ContentKey lambda = (ContentKey) remembered;
        lambda.update(block);
        return lambda;
    }

    public static ContentKey wrap(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentKey rememberContent(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static ContentKey H(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    /** A composition local whose default comes from defaultValue. */
    public static ProviderKey create(kotlin.jvm.functions.Function0 defaultValue) {
        return new ProviderKey(defaultValue);
    }
}
