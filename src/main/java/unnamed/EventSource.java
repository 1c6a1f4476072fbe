package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow as the coroutine bodies collect it: kotlinx Flow.collect, called with the body's
 * continuation.
 */
public interface EventSource extends Flow {
    default Object collect(FlowCollector collector, o00 continuation) {
        return collect(collector, (Continuation) continuation);
    }
}
