/*
 * Each colour is read from the current theme through ComposerAdapter.real. The content and divider
 * colours both read ON_SURFACE, and the primary colour reads PRIMARY.
 */
package unnamed;

/**
 * Colours the subscription screen reads from the current theme.
 */
public final class ContentColors {
    public static long contentColor(Object composer) {
        return Theme.color(Theme.ON_SURFACE, ComposerAdapter.real(composer), 0);
    }

    public static long dividerColor(Object composer) {
        return Theme.color(Theme.ON_SURFACE, ComposerAdapter.real(composer), 0);
    }

    public static long primaryColor(Object composer) {
        return Theme.color(Theme.PRIMARY, ComposerAdapter.real(composer), 0);
    }
}
