package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Passes each value that a flow emits on to sink, changed by transform (a mapped flow's collector).
 */
public final class FlowSinkAdapter implements FlowSink {
    public final int kind;
    public final FlowSink sink;
    public final SinkTransform transform;

    public FlowSinkAdapter(int kind, FlowSink sink, SinkTransform transform) {
        this.kind = kind;
        this.sink = sink;
        this.transform = transform;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.sink.emit(this.transform.transform(value), continuation);
    }
}
