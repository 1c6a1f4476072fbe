package unnamed;

/** Helpers over the layout tree and the stacks its walks use. */
public final class NodeTree {
    private NodeTree() {
    }

    /** The layout node that holds node; throws when it has none. */
    public static LayoutNode requireElement(ModifierNode node) {
        return Lists.requireLayoutNode(node);
    }

    /** The last node of stack, removed; null when there is none. */
    public static ModifierNode pop(NodeStack stack) {
        return stack == null || stack.size == 0 ? null : stack.removeAt(stack.size - 1);
    }
}
