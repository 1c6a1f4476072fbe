package unnamed;

/** One observation scope: the changed states gathered for it and the callback told of each. */
public final class ObservedScope {
    public final Node changes = new Node();
    public final SuspendFunction1 onChanged;

    public ObservedScope(SuspendFunction1 onChanged) {
        this.onChanged = onChanged;
    }
}
