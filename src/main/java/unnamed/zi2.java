package unnamed;

/** Holds the velocity tracker (L) of a pointer. */
public final class zi2 {
    public final Object L = new c50();
}
