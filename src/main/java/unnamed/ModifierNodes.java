package unnamed;

import kotlin.jvm.functions.Function1;

/** Walks over modifier nodes. */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    /**
     * Shows visitor each attached ancestor of node (up its chain, then up the layout tree) of the
     * same class and traverse key, nearest first, until visitor returns false.
     */
    public static void visit(ModifierNode node, Function1<Object, Boolean> visitor) {
        if (!node.node.isAttached) {
            NodeLogger.report("visitAncestors called on an unattached node");
        }
        Object key = ((ProbeSource) node).getTraverseKey();
        ModifierNode current = node.node.parent;
        LayoutNode layoutNode = NodeTree.requireElement(node);
        while (layoutNode != null) {
            for (; current != null; current = current.parent) {
                if (current.getClass() == node.getClass() && key.equals(((ProbeSource) current).getTraverseKey())
                        && !visitor.invoke(current)) {
                    return;
                }
            }
            layoutNode = layoutNode.getParent();
            current = layoutNode != null ? layoutNode.nodes.tail : null;
        }
    }
}
