package unnamed;

/**
 * A set of longs: the values in extraValues, plus offset + n for each bit n set in lowBits and
 * offset + 64 + n for each bit n set in highBits.
 */
public final class LongSource {
    public final long highBits;
    public final long offset;
    public final long lowBits;
    public final long[] extraValues;

    public LongSource(long highBits, long offset, long lowBits, long[] extraValues) {
        this.highBits = highBits;
        this.offset = offset;
        this.lowBits = lowBits;
        this.extraValues = extraValues;
    }
}
