package unnamed;

/** Prints a dp offset (x and y floats, packed) as Compose does. */
public final class n80 {
    private n80() {
    }

    public static String a(long offset) {
        if (offset == 0x7FC000007FC00000L) {
            return "DpOffset.Unspecified";
        }
        return "(" + FloatValue.toText(Float.intBitsToFloat((int) (offset >> 32))) + ", "
                + FloatValue.toText(Float.intBitsToFloat((int) offset)) + ")";
    }
}
