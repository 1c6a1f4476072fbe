package unnamed;

/**
 * The connection screen's colours, from the current theme: connected green, active (primary),
 * reconnecting (tertiary), alert (error), and the page's background, text on it and secondary text.
 */
public final class ThemeColors {
    public static long connectedColor(Object composer) {
        return Theme.color(Theme.CONNECTED, ComposerAdapter.real(composer), 0);
    }

    public static long activeColor(Object composer) {
        return Theme.color(Theme.PRIMARY, ComposerAdapter.real(composer), 0);
    }

    public static long reconnectingColor(Object composer) {
        return Theme.color(Theme.TERTIARY, ComposerAdapter.real(composer), 0);
    }

    public static long alertColor(Object composer) {
        return Theme.color(Theme.ERROR, ComposerAdapter.real(composer), 0);
    }

    public static long secondaryText(Object composer) {
        return Theme.color(Theme.MUTED, ComposerAdapter.real(composer), 0);
    }

    public static long background(Object composer) {
        return Theme.color(Theme.BACKGROUND, ComposerAdapter.real(composer), 0);
    }

    public static long onBackground(Object composer) {
        return Theme.color(Theme.ON_BACKGROUND, ComposerAdapter.real(composer), 0);
    }
}
