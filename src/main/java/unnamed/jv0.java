package unnamed;

/**
 * A layout node under its short name, as recorded changes hand nodes to the applier.
 */
public abstract class jv0 {

    /** The view that hosts the node while it is attached, else null. */
    public Object owner;
    public tu0 layoutDirection = LayoutDirection.Ltr;

    // The z-order of children (SortComparator kind 4): siblings draw by the z-index of their
    // measure pass (p0.p.n0), then in the order they were placed (v()).
    public final Delegate p0 = new Delegate();
    public int placeOrder = Integer.MAX_VALUE;

    public final int v() {
        return this.placeOrder;
    }

    /** The node's layout state: p is its measure pass. */
    public static final class Delegate {
        public final MeasurePass p = new MeasurePass();
    }

    /** A measure pass of the node: n0 is the z-index it was last placed with. */
    public static final class MeasurePass {
        public float n0;
    }
}
