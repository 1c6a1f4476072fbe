package unnamed;

/** A node of the layout tree: its modifier chain and its parent. */
public final class LayoutNode {
    public final NodeChainHead nodes = new NodeChainHead();
    private final LayoutNode parent;

    public LayoutNode(LayoutNode parent) {
        this.parent = parent;
        nodes.tail.layoutNode = this;
    }

    public LayoutNode getParent() {
        return parent;
    }

    // k4: the owner of its tree (null while detached) and what it is doing (null before it is laid out).
    public NodeOwner owner;
    public LayoutState state;

    public LayoutState getState() {
        return this.state;
    }
}
