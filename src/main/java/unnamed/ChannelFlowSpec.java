package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

/** A flow that a producer coroutine sends into a channel (kotlinx ChannelFlow). */
public interface ChannelFlowSpec {
    CoroutineContext getContext();

    int getCapacity();

    BufferOverflow getOverflow();

    Object collectTo(ProducerScope scope, Continuation continuation);
}
