/*
 * Forwards each event to a delegate until cancel is called, after which later events are dropped.
 * The AtomicBoolean makes a cancel on another thread visible, but a call that has already passed
 * the check still delivers its event.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableForwarder implements EventSink {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final EventSink delegate;

    public CancellableForwarder(EventSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(SinkEvent event) {
        if (this.cancelled.get()) {
            return;
        }
        this.delegate.accept(event);
    }

    public final void cancel() {
        this.cancelled.set(true);
    }
}
