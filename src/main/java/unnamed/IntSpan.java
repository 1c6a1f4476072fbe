package unnamed;

/** A range of integers under another name; see {@link IntProgression}. */
public final class IntSpan extends IntRange {
    public IntSpan(int first, int last) {
        super(first, last);
    }
}
