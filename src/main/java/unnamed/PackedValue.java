package unnamed;

/** Two floats packed in a long (x in the high 32 bits), as a velocity in px/s. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    /** a minus b, component by component. */
    public static long combine(long a, long b) {
        return PackedVelocity.subtract(a, b);
    }
}
