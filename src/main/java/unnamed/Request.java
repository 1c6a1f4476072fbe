package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

/** A suspended caller waiting for its request: completing resumes it with a value, cancel cancels it. */
public final class Request {
    private final CancellableContinuation continuation;

    public Request(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void cancel(CancellationException cause) {
        this.continuation.cancel(cause);
    }

    public void complete(Object value) {
        this.continuation.resumeWith(value);
    }
}
