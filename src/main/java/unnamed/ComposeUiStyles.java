package unnamed;

/**
 * The icon component under this holder's name ({@link ln0}).
 */
public final class ComposeUiStyles {
    public static void Label(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        ln0.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The icon drawn by a painter, as its restart (ContentUpdater) calls it. */
    public static void LabelInternal(TextSource painter, String contentDescription, Object modifier, long tint, Object composer, int changed) {
        RestartedContent.PainterIcon(painter, contentDescription, modifier, tint, ComposerAdapter.real(composer), 0);
    }
}
