package unnamed;

/**
 * A span style over [start, end) of a text being built; end stays Integer.MIN_VALUE while the
 * range is open. mask bits 2 and 3 leave end and tag at their defaults.
 */
public final class StyleRange {
    public final SpanStyle item;
    public final int start;
    public int end;
    public final String tag;

    public StyleRange(SpanStyle item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.tag = "";
    }
}
