/*
 * Continuation for SuspendRunner.runSuspend that stores the resumed value and calls runSuspend
 * again with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final SuspendRunner owner;

    public SuspendContinuation(SuspendRunner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower 31 bits as they are; for example, state 1 becomes
        // 0x80000001.
        this.state = this.state | Integer.MIN_VALUE;
        return SuspendRunner.runSuspend(this.owner, this);
    }
}
