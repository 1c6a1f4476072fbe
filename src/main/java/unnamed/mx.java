package unnamed;

/** The pending changes of a composition, as the copied provider update swaps them. */
public final class mx {
    public tr b;
    public boolean e;
}
