package unnamed;

/** The focus of a compose view's tree: its root target and the target that holds focus now. */
public final class FocusController {
    public final FocusNode rootTarget;
    public FocusNode activeTarget;

    public FocusController(FocusNode rootTarget) {
        this.rootTarget = rootTarget;
    }

    public FocusNode activeFocusTarget() {
        return this.activeTarget;
    }

    /** Takes focus off the tree, leaving every target on the way inactive. */
    public void resetFocus() {
        if (this.activeTarget != null) {
            this.activeTarget.focusState = FocusState.Inactive;
            this.activeTarget = null;
        }
        this.rootTarget.focusState = FocusState.Inactive;
    }
}
