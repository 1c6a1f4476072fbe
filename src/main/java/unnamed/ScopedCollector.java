/*
 * Forwards each emitted value to target.update and returns without suspending. kind, scope and
 * flag are accepted but unused.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Collects each value into its target. */
public final class ScopedCollector implements FlowSink {
    private final UpdateTarget target;

    public ScopedCollector(int kind, UpdateTarget target, Object scope, boolean flag) {
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        target.update(value);
        return UnitValue.INSTANCE;
    }
}
