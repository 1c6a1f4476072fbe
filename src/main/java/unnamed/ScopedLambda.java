package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Blocks run in another scope or context: kind 24 collects a flow into a state (each value
 * becomes the state's value), kind 7 is a channel flow's producer, which collects the flow into
 * its channel.
 */
public final class ScopedLambda implements Function2 {
    private final Object source;
    private final Object target;
    private final int kind;

    public ScopedLambda(Object source, Object target, Continuation completion, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    public ScopedLambda(Object source, Continuation completion, int kind) {
        this(source, null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 7) {
            return ((ChannelFlowSpec) source).collectTo((ProducerScope) scope, (Continuation) continuation);
        }
        return ((EventSource) source).collect(new ForwardingCollector((MutableState) target, 0), (Continuation) continuation);
    }
}
