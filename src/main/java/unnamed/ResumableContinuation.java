package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public CapturedState captured;
    public Object result;
    public int stateBits;
    public final SuspendRunner runner;

    public ResumableContinuation(SuspendRunner owner, Continuation2 delegate) {
        super(delegate);
        this.runner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and the sign bit of stateBits set before runSuspend receives this
        // continuation.
        stateBits |= Integer.MIN_VALUE;
        return SuspendRunner.runSuspend(runner, this);
    }

    // Resuming a waiting continuation once (SwitchedContinuation kind 4). resumeState is null
    // until it is resumed; tryResume answers RESUMED when it already was, RETRY when another
    // thread got in between, else the value to complete the resumption with.
    public volatile Object resumeState;
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater STATE =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(ResumableContinuation.class, Object.class, "resumeState");

    public final Object tryResume(Object expected, Object value) {
        if (expected != null) {
            return ResumeMarkers.RESUMED;
        }
        return STATE.compareAndSet(this, null, value) ? value : ResumeMarkers.RETRY;
    }

    public final void completeResume(Object token) {
        resumeWith(token);
    }
}
