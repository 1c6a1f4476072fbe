/*
 * Resumption object for SignalDensity.awaitClosed: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label while keeping its lower bits, and calls awaitClosed again
 * with itself.
 */
package unnamed;

public final class AwaitClosedContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SignalDensity owner;

    public AwaitClosedContinuation(SignalDensity signalDensity, Continuation2 continuation2) {
        super(continuation2);
        this.owner = signalDensity;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitClosed(this);
    }
}
