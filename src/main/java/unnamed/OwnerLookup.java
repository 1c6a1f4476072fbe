package unnamed;

/** The owner (the hosting view) of an attached layout node. */
public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object requireOwner(LayoutNode layoutNode) {
        if (layoutNode.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return layoutNode.owner;
    }
}
