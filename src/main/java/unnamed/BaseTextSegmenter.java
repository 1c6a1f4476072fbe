package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the accessibility text iterators: holds the text and hands out half-open
 * [start, end) ranges in one reused array. following/findNextRange and preceding/findPreviousRange
 * are one operation under two names; a subclass overrides one name of each pair.
 */
public abstract class BaseTextSegmenter {
    public String text;
    private final int[] range = new int[2];

    public final String text() {
        if (this.text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
        }
        return this.text;
    }

    public final String getText() {
        return text();
    }

    /** The range [start, end), or null when either end is negative or the range is empty. */
    public final int[] createRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        this.range[0] = start;
        this.range[1] = end;
        return this.range;
    }

    public final int[] getRange(int start, int end) {
        return createRange(start, end);
    }

    public int[] following(int current) {
        return findNextRange(current);
    }

    public int[] findNextRange(int current) {
        return following(current);
    }

    public int[] preceding(int current) {
        return findPreviousRange(current);
    }

    public int[] findPreviousRange(int current) {
        return preceding(current);
    }
}
