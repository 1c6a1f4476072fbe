package unnamed;

/**
 * A layout node's coordinator, as placement callbacks receive it.
 */
public abstract class ra1 {

    // (issue 9, k5)
    /** The layout node this coordinator belongs to. */
    public jv0 layoutNode;
    /** Whether the coordinator is detached from the layout and no longer takes part in it. */
    public boolean isInactive;
}
