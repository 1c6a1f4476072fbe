/*
 * Wraps one kotlinx MutableStateFlow built from the initial value, and every method forwards to
 * it, so reads, writes, compareAndSet, emission and collection all behave exactly as the flow's
 * own; updateState adds a shortcut where a null expect means an unconditional set.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A real kotlinx MutableStateFlow under the names the Java side uses for it (StateCell,
 * MutableStateHolder, ObservableValue, bo1).
 */
public final class ConflatedStateFlow implements MutableStateHolder, bo1 {
    /**
     * The only state of this holder: all readers and writers share this one flow.
     */
    private final MutableStateFlow flow;

    public ConflatedStateFlow(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** With no expected value sets the value, else compareAndSet; true when it was set. */
    @Override
    public boolean updateState(Object expect, Object value) {
        // A null expect is taken as "no expected value", so the write always happens and reports
        // true; to compare against a stored null, call compareAndSet instead.
        if (expect == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expect, value);
    }

    /**
     * The collector and continuation go straight into the flow's collect, which for a state flow
     * does not complete normally, so this suspends until cancelled.
     */
    @Override
    public Object d(ValueCollector collector, o00 continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    /**
     * A state flow's tryEmit never has to wait, so this always succeeds.
     */
    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
