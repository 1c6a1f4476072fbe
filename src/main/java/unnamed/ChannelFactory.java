/*
 * Builds a kotlinx channel with the given capacity and overflow policy, passing null for the
 * undelivered-element handler; mask is not used.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** kotlinx's Channel(capacity, onBufferOverflow). */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static Channel create(int capacity, int mask, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, overflow, null);
    }
}
