/*
 * Keeps the state of a suspended TimedSource.await call. On resume it stores the value and sets
 * the sign bit of resultFlags.
 */
package unnamed;

public final class TimedContinuation extends Continuation2 {
    public final TimedSource owner;
    public int resultFlags;
    public long savedTime;
    public Object savedResult;

    @Override
    public final Object invokeSuspend(final Object savedResult) {
        this.savedResult = savedResult;
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-enters await on the owner with this object, passing zero and null for its other
        // arguments.
        return this.owner.await(0L, null, this);
    }

    public TimedContinuation(final TimedSource owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
