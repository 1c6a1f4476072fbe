package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * A job as a coroutine-context element: its state, cancellation, children and completion
 * handlers.
 */
public interface ProfileSource {

    Object join(Continuation continuation);

    boolean isActive();

    void cancel(CancellationException cause);

    ChildHandle attachChild(CancelHandle child);

    CancellationException getCancellationException();

    boolean start();

    Releasable invokeOnCompletion(SuspendFunction1 handler);

    /** Registers a completion handler, run at once if the job is done and invokeImmediately. */
    Releasable registerCompletionHandler(boolean invokeImmediately, boolean onCancelling, ActionDispatcher2 handler);
}
