package unnamed;

import kotlin.ranges.RangesKt;

/** The Kotlin {@code coerceIn} of a long. */
public final class ValueRanges {
    private ValueRanges() {
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
