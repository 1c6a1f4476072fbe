package unnamed;

public final class StateHolder {

    public final StateSet states = new StateSet(2);

    /**
     * statesView is the same StateSet object as states, so a change through either is visible
     * through both.
     */
    public final StateSet statesView = this.states;

    public boolean dirty;

    public Closeable2 callback;

    // As a retained-values holder (DispatchLambda2 kind 8): the holder that owns this one, and the
    // values store (a ValuesStore) that it keeps.
    public StateHolder owner;
    public Object store;
}
