package unnamed;

/** The two ends of a layout node's modifier chain: head (outermost) and tail. */
public final class NodeChainHead {
    public ModifierNode head;
    public final TailNode tail = new TailNode();

    public NodeChainHead() {
        this.head = tail;
    }
}
