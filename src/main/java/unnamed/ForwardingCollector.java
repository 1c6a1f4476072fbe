package unnamed;

import kotlin.coroutines.Continuation;

/** Collects a flow into a state: each value becomes the state's value. */
public final class ForwardingCollector implements ValueCollector {
    private final MutableState target;

    public ForwardingCollector(MutableState target, int kind) {
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        target.setValue(value);
        return UnitValue.INSTANCE;
    }
}
