/*
 * Keeps pending requests in a growable array and settles them in bulk. cancelRequests cancels
 * every request with one exception, and completeRequests completes each one with Unit and then
 * clears the array. The constructor's kind only chooses the element type of the initial 16-slot
 * backing array.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class RequestTracker {

    public final GrowableArray _requests;

    /**
     * kind 1 backs the array with QueuedEntry slots; any other value uses ChannelSink slots. Both
     * start with 16 slots.
     */
    public RequestTracker(int kind) {
        switch (kind) {
            case 1:
                _requests = new GrowableArray(new QueuedEntry[16]);
                return;
            default:
                _requests = new GrowableArray(new ChannelSink[16]);
                return;
        }
    }

    public void cancelRequests(CancellationException cancellationException) {
        GrowableArray requests = _requests;
        int size = requests.size;
        // The requests are copied out before any cancel call, so cancellations that change the
        // array do not disturb this loop.
        Request[] requests1 = new Request[size];
        for (int i = 0; i < size; ++i) {
            ChannelSink sink = (ChannelSink) requests.elements[i];
            requests1[i] = sink.request;
        }

        for (int i = 0; i < size; ++i) {
            Request request = requests1[i];
            request.cancel(cancellationException);
        }

        // After every request has been cancelled, any entries still in the array cause a warning
        // to be logged.
        if (requests.size != 0) {
            Logger.warn("uncancelled requests present");
        }
        return;
    }

    public void completeRequests() {
        GrowableArray requests = _requests;
        // Indexes run from the range's first value to its last, and the loop stops as soon as
        // first reaches last.
        IntRange indices = Ranges.of(0, requests.size);
        int first = indices.first;
        int last = indices.last;
        if (first <= last) {
            while (true) {
                ChannelSink sink = (ChannelSink) requests.elements[first];
                sink.request.complete(Unit.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        // Cleared only after every request has been completed.
        requests.clear();
        return;
    }
}
