package unnamed;

/**
 * A whole-pixel position packed into one long (x in the high 32 bits, y in the low), boxed, with
 * static helpers that work on the packed value.
 */
public final class Size3 {
    public final long packedValue;

    public Size3(long packedValue) {
        this.packedValue = packedValue;
    }

    static int x(long packed) {
        return (int) (packed >> 32);
    }

    static int y(long packed) {
        return (int) packed;
    }

    public static long plus(long a, long b) {
        return ((long) (x(a) + x(b)) << 32) | ((y(a) + y(b)) & 0xFFFFFFFFL);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String format(long packed) {
        return "(" + x(packed) + ", " + y(packed) + ')';
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size3 && ((Size3) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }
}
