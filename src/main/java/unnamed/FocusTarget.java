package unnamed;

/** A node that can take focus ({@link FocusNode} is one). */
public interface FocusTarget {
    /** Gives target focus when it may take it; false when it may not. */
    static boolean requestFocus(FocusTarget target) {
        FocusNode node = (FocusNode) target;
        node.invalidateFocus();
        if (!node.canFocus) {
            return false;
        }
        node.focusState = FocusState.Active;
        return true;
    }
}
