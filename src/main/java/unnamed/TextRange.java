package unnamed;

/** Text ranges packed in a long (start high, end low); companion is the empty range at 0, packed. */
public final class TextRange {
    public static final int companion = 0;

    private TextRange() {
    }
}
