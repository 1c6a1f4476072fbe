package unnamed;

/** A historical pointer sample: time a and packed position e. */
public final class dm0 {
    public final long a;
    public final long e;

    public dm0(long uptimeMillis, long position) {
        this.a = uptimeMillis;
        this.e = position;
    }
}
