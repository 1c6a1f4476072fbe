/*
 * A single shared job that is always active and cannot be cancelled. cancel does nothing, start
 * returns false, and each completion-handler or child registration returns the shared no-op handle
 * without storing the handler, so nothing is ever called back. join and getCancellationException
 * throw instead of answering, because isActive always reports true and the job never finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElement implements ProfileSource {
    public static final NonCancellableJob instance = new NonCancellableJob(AppState.jobKey);

    @Override
    public final Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final ChildHandle attachChild(CancelHandle child) {
        return NoOpHandle.instance;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Releasable invokeOnCompletion(SuspendFunction1 block) {
        return NoOpHandle.instance;
    }

    @Override
    public final Releasable registerCompletionHandler(boolean invokeImmediately, boolean onCancelling, ActionDispatcher2 handler) {
        return NoOpHandle.instance;
    }

    public NonCancellableJob(Keyed keyed) {
        super(keyed);
    }
}
