package unnamed;

/** Packed whole-pixel sizes (width in the high 32 bits, height in the low). */
public final class IntSizes {
    private IntSizes() {
    }

    public static boolean isEqual(long a, long b) {
        return Size3.isEqual(a, b);
    }
}
