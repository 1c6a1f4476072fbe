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

    /** The target's bounds in the root; an unplaced target gives an empty rect. */
    public static Rect2 getFocusRect(FocusNode node) {
        Coordinates coordinates = node.coordinator;
        if (coordinates == null) {
            return Rect2.ZERO;
        }
        long origin = coordinates.toRootOffset(0L);
        long size = coordinates instanceof ra1 ? ((ra1) coordinates).measuredSize : 0L;
        float left = Offset.x(origin);
        float top = Offset.y(origin);
        return new Rect2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /** Whether a focus search may land on the target: it is attached and placed. */
    public static boolean isEligible(FocusNode node) {
        return node.isAttached && node.coordinator != null && node.coordinator.isAttached();
    }
}
