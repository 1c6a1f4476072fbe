/*
 * Forwards the button and the divider to ComposeUiUtils, passing every argument through unchanged,
 * including the composer and the changed and default bit masks.
 */
package unnamed;

/**
 * Material components under this holder's name ({@link ComposeUiUtils}).
 */
public final class Widgets {
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        ComposeUiUtils.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        ComposeUiUtils.divider(modifier, thickness, color, composer, changed);
    }
}
