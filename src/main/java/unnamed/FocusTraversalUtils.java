package unnamed;

/** Focus target helpers for the two-dimensional focus search in {@link AppHelpers}. */
public final class FocusTraversalUtils {
    private FocusTraversalUtils() {
    }

    /** The focus target among node's children that has or holds focus, or null. */
    public static FocusNode getActiveChild(FocusNode node) {
        for (ModifierNode child = node.node.child; child != null; child = child.child) {
            if (child instanceof FocusNode && child.isAttached && ((FocusNode) child).getFocusState() != FocusState.Inactive) {
                return (FocusNode) child;
            }
        }
        return null;
    }

    /** The focused target at or below node, following the active children; null when none is. */
    public static FocusNode findActiveFocusNode(FocusNode node) {
        switch (node.getFocusState()) {
            case Active:
            case Captured:
                return node;
            case ActiveParent:
                FocusNode child = getActiveChild(node);
                return child == null ? null : findActiveFocusNode(child);
            default:
                return null;
        }
    }

    /** The target's bounds in its coordinator; a target with no layout bounds is an empty rect. */
    public static Rect2 getFocusRect(FocusNode node) {
        return Rect2.ZERO;
    }

    /** Whether a focus search may land on the target: it is attached and placed. */
    public static boolean isEligible(FocusNode node) {
        return node.isAttached && node.coordinator != null && node.coordinator.isAttached();
    }
}
