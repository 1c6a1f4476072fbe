package unnamed;

import kotlin.Unit;

/** Sets the state to the value handed on (kind 18: the device count that the stepper picks). */
public final class StateSetters implements SuspendFunction1 {
    public final MutableState state;

    /** The kind is not stored. */
    public StateSetters(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
