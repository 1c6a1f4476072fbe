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
}
