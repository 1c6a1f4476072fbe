package unnamed;

/** The queue of bring-into-view requests of a scrolling container, oldest first. */
public final class xk {
    public final MutableVector a = new MutableVector(new Object[16]);
}
