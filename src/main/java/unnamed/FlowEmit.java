package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx's emitAll from a producer's channel; the channel is consumed. */
public final class FlowEmit {
    private FlowEmit() {
    }

    public static Object emitAll(FlowCollector collector, ProducerCoroutine producer, boolean consume, Continuation continuation) {
        return FlowKt.emitAll(collector, producer.getEvents(), continuation);
    }
}
