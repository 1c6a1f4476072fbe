package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * The future of a camera request: completes with a value or a failure, or is cancelled; its
 * listeners run once it is done.
 */
public class RequestFuture extends AbstractResolvableFuture<Object> {
    /** Completes with value; false when it was already done. */
    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable error) {
        return setException(error);
    }
}
