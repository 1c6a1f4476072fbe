package unnamed;

/** Packed whole-pixel sizes, as the layer code compares them. */
public final class SizeOps {
    private SizeOps() {
    }

    public static boolean equal(long a, long b) {
        return PackedSize.equal(a, b);
    }
}
