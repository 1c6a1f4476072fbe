package unnamed;

/**
 * Compose helpers under a short holder name: C makes the changed flags of a restart, f an empty
 * space of the modifier's size.
 */
public final class x91 {
    public static int C(int flags) {
        return ColorMap.updateChangedFlags(flags);
    }

    public static void f(Object composer, Object modifier) {
        SpacerKit.spacer(composer, modifier);
    }

    // j3: content colour and text style, the same work as v51.b.
    public static void b(long color, od2 style, ui0 content, yj0 composer, int flags) {
        v51.b(color, style, content, composer, flags);
    }

    // For the emoji init callbacks (InitCallbackRunner).
    /** Throws a NullPointerException with the message if value is null. */
    public static void k(Object value, String message) {
        java.util.Objects.requireNonNull(value, message);
    }
}
