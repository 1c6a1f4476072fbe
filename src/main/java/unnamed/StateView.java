package unnamed;

/**
 * Read-only view of a ConflatedStateFlow.
 */
public final class StateView {
    public final ConflatedStateFlow flow;

    public StateView(ConflatedStateFlow flow) {
        this.flow = flow;
    }
}
