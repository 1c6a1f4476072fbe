package unnamed;

/** A closed range of integers whose ends are read as {@code K} and {@code L}; see {@link IntProgression}. */
public final class qr0 extends IntRange {
    public final int K;
    public final int L;

    public qr0(int first, int last) {
        super(first, last);
        this.K = first;
        this.L = last;
    }
}
