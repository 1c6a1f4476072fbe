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
}
