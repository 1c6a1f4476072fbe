package unnamed;

import java.util.Comparator;

/**
 * A node of the layout tree (Compose's ComposeUiNode; LayoutNode is one): its depth, what it is
 * doing, its modifier nodes (from nodes.head), its children and its owner (null while detached).
 */
public class UiNode {
    /** Deepest nodes first, so that a pass run from the end reaches parents before children. */
    public static final Comparator DEPTH_ORDER = (a, b) -> Integer.compare(((UiNode) b).depth, ((UiNode) a).depth);

    public int depth;
    public final Delegate layoutDelegate = new Delegate();
    public final NodeChainHead nodes = new NodeChainHead();
    public final GrowableArray childNodes = new GrowableArray(new UiNode[16]);
    public NodeOwner owner;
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

    public LayoutState getState() {
        return this.layoutDelegate.state;
    }

    /** What the node is doing now. */
    public static final class Delegate {
        public LayoutState state = LayoutState.Idle;
    }

    // Popup content (ContentLambda2).
    /** The real layout node's companion, which holds its constructor and setters (see UiNodeOps). */
    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
