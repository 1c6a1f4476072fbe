package unnamed;

import java.io.Closeable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/** A physical-network DNS lookup in flight; cancelling stops its worker and closes the socket it is trying. */
public final class PendingLookup {
    public final Future future;
    public final AtomicReference socketRef;

    public PendingLookup(Future future, AtomicReference socketRef) {
        this.future = future;
        this.socketRef = socketRef;
    }

    public void cancel() {
        future.cancel(true);
        Object socket = socketRef.getAndSet(null);
        if (socket instanceof Closeable) {
            try {
                ((Closeable) socket).close();
            } catch (Exception ignored) {
            }
        }
    }
}
