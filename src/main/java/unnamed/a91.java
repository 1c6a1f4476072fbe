package unnamed;

/** A navigation item's icon colours: a selected, d not selected, f disabled. */
public final class a91 {
    public final long a;
    public final long d;
    public final long f;

    public a91(long a, long d, long f) {
        this.a = a;
        this.d = d;
        this.f = f;
    }
}
