package unnamed;

/** A text range packed in a long (start in the high 32 bits, end in the low 32 bits). */
public final class gd2 {
    private gd2() {
    }

    /** The larger end of the range. */
    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** The smaller end of the range. */
    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
