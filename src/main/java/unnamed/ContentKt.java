package unnamed;

/** The selectable chip under the name the files call; {@link ContentChip} composes it with Compose's own parts. */
public final class ContentKt {
    public static void Content(boolean selected, ChainableStep modifier, Supplier2 onClick, boolean enabled, ContentKey label, Renderer labelTextStyle, SessionFactory shape, ColorPalette2 colors, ContentStyle elevation, ContentBorder border, float minHeight, ContentPadding padding, Composer composer, int changed, int changed1) {
        ContentChip.Chip(selected, modifier, onClick, enabled, label, labelTextStyle, shape, colors, elevation, border, minHeight, padding, ComposerAdapter.real(composer), changed, changed1);
    }
}
