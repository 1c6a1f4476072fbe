package unnamed;

/** Where a ripple's colour comes from (kind 1: the BorderedShape in payload). */
public final class p50 {
    public final int kind;
    public final Object payload;

    public p50(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
