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
}
