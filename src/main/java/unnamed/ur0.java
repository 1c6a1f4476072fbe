package unnamed;

/** An integer offset packed into a long (x in the high 32 bits, y in the low 32). */
public final class ur0 {
    public final long packed;

    public ur0(long packed) {
        this.packed = packed;
    }

    /** Whether two packed offsets are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
