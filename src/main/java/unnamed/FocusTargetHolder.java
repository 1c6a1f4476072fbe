package unnamed;

/** Holds the focus target whose state a focus-properties read brings up to date. */
public final class FocusTargetHolder {
    public final FocusNode target;

    public FocusTargetHolder(FocusNode target) {
        this.target = target;
    }
}
