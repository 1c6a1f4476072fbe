package unnamed;

/**
 * A focus target in a modifier chain: its focus state and whether it may take focus. Its focus
 * properties are read from the node itself (canFocus).
 */
public class FocusNode extends ModifierNode implements FocusTarget {
    public boolean canFocus = true;
    public FocusState focusState = FocusState.Inactive;

    public final FocusState getFocusState() {
        return this.focusState;
    }

    public final FocusNode getFocusProperties() {
        return this;
    }

    /** Re-reads the focus properties; a node that may no longer take focus gives it up. */
    public final void refresh() {
        invalidateFocus();
    }

    public final void invalidateFocus() {
        if (!this.canFocus && (this.focusState == FocusState.Active || this.focusState == FocusState.Captured)) {
            this.focusState = FocusState.Inactive;
        }
    }

    /** Brings the target's state in line with its properties; returns the state it ends in. */
    public static FocusState resolveState(FocusNode target) {
        target.invalidateFocus();
        return target.focusState;
    }
}
