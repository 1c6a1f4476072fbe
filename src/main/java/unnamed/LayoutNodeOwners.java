package unnamed;

/** The owner (the hosting view) of a layout node. */
public final class LayoutNodeOwners {
    private LayoutNodeOwners() {
    }

    public static Object requireOwner(jv0 layoutNode) {
        if (layoutNode.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return layoutNode.owner;
    }
}
