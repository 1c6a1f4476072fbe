package unnamed;

/** A text style with its unset parts filled in for a layout direction, as the background measurement resolves it. */
public final class RendererDefaults {
    private RendererDefaults() {
    }

    public static Renderer resolve(Renderer style, LayoutDirection direction) {
        return AppHelpers.resolveTextStyle(style, direction);
    }
}
