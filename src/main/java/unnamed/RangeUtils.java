package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's until: the ints from start up to end, end excluded. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
