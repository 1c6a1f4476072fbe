package unnamed;

/** The scope a layout places its children in. */
public abstract class qi1 {
    /** Places the child at the packed offset (x high, y low). */
    public static void i(qi1 scope, ri1 placeable, long position) {
        placeable.placeAt((int) (position >> 32), (int) position);
    }
}
