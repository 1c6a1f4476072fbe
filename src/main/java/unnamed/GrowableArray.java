package unnamed;

/** A growable array (see {@link MutableVector}). */
public final class GrowableArray extends MutableVector {
    public GrowableArray(Object[] initial) {
        super(initial);
    }
}
