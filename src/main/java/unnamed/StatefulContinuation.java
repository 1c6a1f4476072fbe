/*
 * Keeps the state of a suspended PointerEventSource.process call. On resume it stores the incoming
 * value and sets the sign bit of labelBits. It then calls process again with this object and null
 * for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StatefulContinuation extends Continuation2 {
    public NetworkState stateHolder;
    public int labelBits;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return PointerEventSource.process(null, null, this);
    }

    public StatefulContinuation(final Continuation continuation) {
        super(continuation);
    }
}
