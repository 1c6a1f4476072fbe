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
}
