package unnamed;

/**
 * A 2D point in float pixels packed into one long (x in the high 32 bits, y in the low), boxed,
 * with static helpers that work on the packed value.
 */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * Kotlin's copy with one argument left at its default: mask bit 1 keeps x and sets y to value,
     * mask bit 2 keeps y and sets x to value.
     */
    public static long copy(long packed, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(packed), value) : pack(value, y(packed));
    }

    public static long times(long packed, float factor) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    public static boolean equalsOffset(long a, long b) {
        return a == b;
    }

    public static String asString(long packed) {
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return asString(packedValue);
    }

    /** The factor written first (SwitchedContinuation kind 28). */
    public static long times(float factor, long packed) {
        return times(packed, factor);
    }
}
