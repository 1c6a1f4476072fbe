/*
 * Bridges SuspendBlock's create and invokeSuspend to the abstract m and r, so a subclass supplies
 * only those two.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendBlock whose subclasses write create as m(completion, value) and invokeSuspend as
 * r(result).
 */
public abstract class y72 extends SuspendBlock {

    public y72(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract o00 m(o00 completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object value) {
        // The cast requires m to return a ContinuationHandle; an o00 that is not one throws
        // ClassCastException here.
        return (ContinuationHandle) m(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
