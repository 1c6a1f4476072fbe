/*
 * Holds default objects created once when the class initializes: a retry host and a backoff, both
 * built from MinIntrinsic, and a scheduler key that wraps a CompositionLocalDefault of 15.
 */
package unnamed;

public abstract class Defaults {
    public static final BoxHost defaultRetry;
    public static final Backoff defaultBackoff;
    public static final ThemeKey defaultScheduler;
    static {
        defaultRetry = new BoxHost(MinIntrinsic.MIN);
        defaultBackoff = new Backoff(MinIntrinsic.INSTANCE);
        CompositionLocalDefault g = new CompositionLocalDefault(14);
        // A content key is created from the CompositionLocalDefault of 14, but the returned value
        // is not kept in any field.
        ContentKeys.create(g);
        CompositionLocalDefault composable = new CompositionLocalDefault(15);
        ThemeKey themeKey = new ThemeKey(composable);
        defaultScheduler = themeKey;
    }
}
