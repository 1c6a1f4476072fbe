package unnamed;

/** Keys of camera settings read through ValueLookup, and the composition local of the font resolver. */
public final class LocalKeys {
    /** The int setting an IntSource gives. */
    public static final ValueKey intKey = new ValueKey("camera.int");

    private LocalKeys() {
    }

    // The text-height node (TextLayoutNode).
    /** The font resolver text is laid out with; like Compose's, it has no default. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal FONT_RESOLVER =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("CompositionLocal FontResolver not present");
            });
}
