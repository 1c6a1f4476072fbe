package unnamed;

/**
 * Material components under a short holder name: v is the filled button; M caches the add icon.
 */
public final class jm2 {
    public static qo0 M;

    public static void v(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        ComposeUiUtils.button(onClick, modifier, enabled, shape, colors, null, border, content, composer, changed, defaults);
    }
}
