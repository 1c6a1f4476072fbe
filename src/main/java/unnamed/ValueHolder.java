package unnamed;

public final class ValueHolder implements androidx.compose.runtime.State {
    public final ValueOwner source;
    public Float startValue;
    public Float endValue;
    public final StateCell stateValue;
    public boolean finished;
    public boolean pending;
    public FlowState animationState;
    public long timestamp;

    public ValueHolder(ValueOwner owner, Float start, Float end, MotionSpec spec) {
        this.source = owner;
        this.startValue = start;
        this.endValue = end;
        // The cell is seeded with the start value, so getValue returns start until the cell is
        // updated.
        this.stateValue = new ConflatedStateFlow(start);

        // The animation state is built from the fields just assigned, using the default config.
        Float from = this.startValue;
        Float to = this.endValue;
        AppConfig config = AppScope.defaultConfig;
        this.animationState = new FlowState(spec, config, from, to, null);
    }

    @Override
    public final Object getValue() {
        return this.stateValue.getValue();
    }

    // Owner (SessionTask kind 2).
    /** The transition that runs this value; told to look at its values again after a change. */
    public ToggleState runState;
}
