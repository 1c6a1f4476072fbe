package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/** Iterates a channel: hasNext suspends until an element comes or the channel closes. */
public final class EventIterator {
    private final ChannelIterator iterator;

    public EventIterator(ReceiveChannel channel) {
        this.iterator = channel.iterator();
    }

    public Object hasNext(o00 continuation) {
        return iterator.hasNext(continuation);
    }

    public Object next() {
        return iterator.next();
    }
}
