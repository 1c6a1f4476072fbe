package unnamed;

/** A paragraph's indents (text units, packed): of its first line and of the lines after; DEFAULT has none. */
public final class TextCursor {
    public static final TextCursor DEFAULT = new TextCursor(0L, 0L);

    public final long firstLine;
    public final long restLine;

    public TextCursor(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
