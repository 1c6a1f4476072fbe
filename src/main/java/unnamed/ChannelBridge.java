package unnamed;

/**
 * Colours the account and device screens read from the current theme.
 */
public final class ChannelBridge {
    public static long mutedColor(Object composer) {
        return Theme.color(Theme.MUTED, yj0.real(composer), 0);
    }

    public static long secondaryColor(Object composer) {
        return Theme.color(Theme.MUTED, yj0.real(composer), 0);
    }

    public static long dividerColor(Object composer) {
        return Theme.color(Theme.ON_SURFACE, yj0.real(composer), 0);
    }

    public static long accentColor(Object composer) {
        return Theme.color(Theme.PRIMARY, yj0.real(composer), 0);
    }

    public static long primaryColor(Object composer) {
        return Theme.color(Theme.PRIMARY, yj0.real(composer), 0);
    }

    public static long panelColor(Object composer) {
        return Theme.color(Theme.SURFACE_VARIANT, yj0.real(composer), 0);
    }

    /** The battery warning's tint: the theme's error colour. */
    public static long rememberSaved(Object composer) {
        return Theme.color(Theme.ERROR, yj0.real(composer), 0);
    }
}
