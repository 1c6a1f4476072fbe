package unnamed;

import kotlin.coroutines.Continuation;

/** Collects the values read from a state into the producer's state. */
public final class ProducerCollector implements FlowSink {
    private final MutableState producer;

    public ProducerCollector(MutableState producer, Object observed, StateHolder holder, int kind) {
        this.producer = producer;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        producer.setValue(value);
        return UnitValue.INSTANCE;
    }
}
