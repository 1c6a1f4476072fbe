package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation bound to the dispatcher that resumes it: run resumes it with state, in the
 * resume mode given (1: cancellable).
 */
public abstract class CoroutineImpl implements Continuation, Runnable {
    public Dispatcher dispatcher;
    public Object state;
    public int resumeMode;
}
