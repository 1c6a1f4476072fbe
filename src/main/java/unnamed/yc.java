package unnamed;

/** A range of a text that carries an item a: start b to end c, with tag d. */
public final class yc {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public yc(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    /** A copy with item and start replaced, except where the mask bit is set (1 item, 2 start); end and tag stay. */
    public static yc a(yc range, Object item, int start, int mask) {
        return new yc((mask & 1) != 0 ? range.a : item, (mask & 2) != 0 ? range.b : start, range.c, range.d);
    }
}
