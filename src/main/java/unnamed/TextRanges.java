package unnamed;

import androidx.compose.ui.text.TextRangeKt;

/** Text ranges packed in a long (the Compose {@code TextRange}): start in the high half, end in the low. */
public final class TextRanges {
    private TextRanges() {
    }

    /** The tag that the files read before using a packed range; it carries no range. */
    public static final int zero = 0;

    public static long of(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
