package unnamed;

/** A growable array under its short name (see {@link MutableVector}). */
public final class p81 extends MutableVector {
    public p81(Object[] initial) {
        super(initial);
    }
}
