package unnamed;

import java.util.Comparator;

/**
 * A node of the layout tree as the positioned-callback dispatcher sees it: its depth, its layout
 * state, its modifier nodes (from nodes.head) and its children.
 */
public final class UiNode {
    /** Deepest nodes first, so that a pass run from the end reaches parents before children. */
    public static final Comparator DEPTH_ORDER = (a, b) -> Integer.compare(((UiNode) b).depth, ((UiNode) a).depth);

    public int depth;
    public final Delegate layoutDelegate = new Delegate();
    public final Chain nodes = new Chain();
    public final GrowableArray childNodes = new GrowableArray(new UiNode[16]);
    public Object owner;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean isDeactivated;
    public boolean needsPositionUpdate;

    public boolean isMeasurePending() {
        return this.measurePending;
    }

    public boolean isLayoutPending() {
        return this.layoutPending;
    }

    public boolean isAttached() {
        return this.owner != null;
    }

    public GrowableArray children() {
        return this.childNodes;
    }

    /** What the node is doing now. */
    public static final class Delegate {
        public LayoutState state = LayoutState.Idle;
    }

    /** The node's modifier nodes, from head. */
    public static final class Chain {
        public ModifierNode head;
    }
}
