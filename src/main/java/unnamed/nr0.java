package unnamed;

/** An integer offset packed into a long (x in the high 32 bits, y in the low 32). */
public final class nr0 {
    public final long a;

    public nr0(long a) {
        this.a = a;
    }
}
