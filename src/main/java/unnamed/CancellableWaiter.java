package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A real kotlinx cancellable continuation, under the names the coroutine bodies call. */
public final class CancellableWaiter {
    private final CancellableContinuationImpl continuation;

    public CancellableWaiter(int resumeMode, Continuation delegate) {
        this.continuation = new CancellableContinuationImpl(delegate, resumeMode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    public void onCancel(Function1 handler) {
        continuation.invokeOnCancellation(handler);
    }

    public void resume(Object value) {
        continuation.resumeWith(value);
    }

    public boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    /** The suspension marker while it waits, else the value it was resumed with. */
    public Object getResult() {
        return continuation.getResult();
    }
}
