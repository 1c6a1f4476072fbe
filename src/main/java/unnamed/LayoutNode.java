package unnamed;

/** A node of the layout tree: its modifier chain and its parent. */
public final class LayoutNode extends UiNode {
    private final LayoutNode parent;

    public LayoutNode(LayoutNode parent) {
        this.parent = parent;
        nodes.tail.layoutNode = this;
    }

    public LayoutNode getParent() {
        return parent;
    }

    // The layout modifier's coordinator (ComposeLayoutNode).
    /** The root of the lookahead scope the node is in, null outside one. */
    public LayoutNode lookaheadRoot;

    // The subcomposition and remeasure callbacks (DispatchLambda2).
    public final NodeMeasureState measureState = new NodeMeasureState();

    /** Marks the node for measuring again (the callers pass Compose's default-argument mask). */
    public static void requestRemeasure(LayoutNode node, boolean force, int mask) {
        node.measurePending = true;
    }

    /** Marks the node for a lookahead measure again. */
    public static void requestLookaheadRemeasure(LayoutNode node, boolean force, int mask) {
        node.measureState.lookaheadPending = true;
    }

    // Semantics traversal order (LayoutOrder).
    private static final java.util.concurrent.atomic.AtomicInteger lastId = new java.util.concurrent.atomic.AtomicInteger();
    public final int id = lastId.incrementAndGet();
    public final NodeProps props = new NodeProps();
    public Rect2 boundsInWindow = Rect2.ZERO;

    public Rect2 bounds() {
        return boundsInWindow;
    }

    /** The node's children (the callers pass Compose's default-argument mask). */
    public static java.util.List children(int mask, LayoutNode node) {
        return java.util.Arrays.asList(java.util.Arrays.copyOf(node.childNodes.content, node.childNodes.size));
    }

    // The text-height node (TextLayoutNode).
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
}
