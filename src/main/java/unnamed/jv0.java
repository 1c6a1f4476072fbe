package unnamed;

/**
 * A layout node under its short name, as recorded changes hand nodes to the applier.
 */
public abstract class jv0 {

    // (issue 9, k5)
    /** The view that hosts the node while it is attached, else null. */
    public Object owner;
    public tu0 layoutDirection = LayoutDirection.Ltr;
}
