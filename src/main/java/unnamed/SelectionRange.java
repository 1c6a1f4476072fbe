package unnamed;

/**
 * A selection or composition range of a text, packed in a long: start in the high 32 bits, end
 * in the low 32 (end may come before start).
 */
public final class SelectionRange {
    public static final long ZERO = 0L;
    /** The empty range's companion, as the input session reads it before filling in the selection. */
    public static final int MARKER = 0;

    public final long packedValue;

    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static int getMin(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    public static int getMax(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static int getLength(long range) {
        return getMax(range) - getMin(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart(this.packedValue) + ", " + getEnd(this.packedValue) + ')';
    }

    public static int end(long range) {
        return getEnd(range);
    }

    public static int min(long range) {
        return getMin(range);
    }
}
