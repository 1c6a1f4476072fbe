package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Continuation under its short name: the real kotlin.coroutines.Continuation, with i() for its
 * context. ContinuationHandle and ContinuationRef are the same continuation under other names.
 */
public interface o00 extends kotlin.coroutines.Continuation<Object> {

    default CoroutineContext i() {
        return getContext();
    }

    /** The continuation itself when it already has these names, else a view of it that has them. */
    static ContinuationHandle of(kotlin.coroutines.Continuation completion) {
        return completion instanceof ContinuationHandle ? (ContinuationHandle) completion : new View(completion);
    }

    /** A continuation made by Kotlin or kotlinx (a coroutine, a Kotlin state machine) seen under these names. */
    final class View implements ContinuationHandle, ContinuationRef {
        private final kotlin.coroutines.Continuation delegate;

        View(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
