/*
 * Places content at the anchor's top-left, plus the supplier's offset rounded, plus the clock's
 * alignment of j2 with a zero second argument.
 */
package unnamed;

public final class OffsetCalculator implements PositionProvider {
    public final Aligner clock;
    public long lastValue;
    public final OffsetSupplier random;

    public OffsetCalculator(Aligner aligner, OffsetSupplier offsetSupplier) {
        this.clock = aligner;
        this.random = offsetSupplier;
        this.lastValue = 0L;
    }

    @Override
    public final long transform(IntBounds anchor, long j, LayoutDirection layoutDirection, long j2) {
        long offset = this.random.get();
        // An unspecified offset falls back to the last known one
        if ((9223372034707292159L & offset) == 9205357640488583168L) {
            offset = this.lastValue;
        }
        // Every used offset is stored, so the fallback repeats the latest valid one; before any
        // valid offset has been seen, the fallback is 0.
        this.lastValue = offset;
        long aligned = this.clock.align(j2, 0L, layoutDirection);
        return Size3.plus(Size3.plus(anchor.topLeft(), CommonUtils.round(offset)), aligned);
    }
}
