package unnamed;

import kotlin.ranges.RangesKt;

/** The Kotlin range builders and {@code coerceIn} (kotlin {@code RangesKt}). */
public final class Ranges {
    private Ranges() {
    }

    /** {@code first..last}. */
    public static IntRange range(int first, int last) {
        return new IntRange(first, last);
    }

    /** {@code start until end}: the end is left out. */
    public static IntSpan until(int start, int end) {
        return new IntSpan(start, end - 1);
    }

    public static IntSpan of(int start, int end) {
        return until(start, end);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
