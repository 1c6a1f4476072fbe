package unnamed;

/**
 * Content colour and text style for a block of content, on the real composer.
 */
public final class v51 {
    private v51() {
    }

    public static void b(long color, od2 style, ui0 content, ComposerAdapter composer, int flags) {
        ContentStyleProvider.ProvideContentStyle(color, style, content, ComposerAdapter.real(composer), 0);
    }
}
