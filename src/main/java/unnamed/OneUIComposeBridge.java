package unnamed;

/**
 * Status colours from the current theme: neutral (muted text), success (green), warning (amber).
 */
public final class OneUIComposeBridge {
    public static long neutralColor(Object composer) {
        return Theme.color(Theme.MUTED, ComposerAdapter.real(composer), 0);
    }

    public static long successColor(Object composer) {
        return Theme.color(Theme.CONNECTED, ComposerAdapter.real(composer), 0);
    }

    public static long warningColor(Object composer) {
        return Theme.color(Theme.WARNING, ComposerAdapter.real(composer), 0);
    }
}
