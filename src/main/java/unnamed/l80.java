package unnamed;

/** Dp values (floats) under their short name. */
public final class l80 {
    private l80() {
    }

    /** Whether two dp values are equal (as Float.compare sees them). */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
