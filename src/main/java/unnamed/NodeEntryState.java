package unnamed;

/** The subcomposed slots of a layout node: the node, its child count when last seen, and its entries. */
public final class NodeEntryState {
    public final LayoutNode root;
    public int lastChildCount;
    public final EntryTable entries = new EntryTable();

    public NodeEntryState(LayoutNode root) {
        this.root = root;
    }
}
