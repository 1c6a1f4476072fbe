package unnamed;

/** Draws an empty box of the modifier's size and decoration. */
public final class IconHelpers {
    private IconHelpers() {
    }

    public static void render(ChainableStep modifier, Object composer, int changed) {
        SpacerKit.spacer(composer, modifier);
    }
}
