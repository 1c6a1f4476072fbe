package unnamed;

/** The cached Rounded.Email icon (g0) and the log title's text style (j) of the toolbar content. */
public final class pg2 {
    public static qo0 g0;
    private static final Renderer TITLE = new Renderer(0L, Ranges.sp(20), FontWeight.SEMI_BOLD, 0L, 0, 0L, 0x28081);

    private pg2() {
    }

    public static od2 j() {
        return TITLE;
    }

    /** The composable lambda remembered at this point (see {@link ContentKeys#composableLambda}). */
    public static ContentKey H(int key, Object block, Object composer) {
        return ContentKeys.composableLambda(key, block, composer);
    }
}
