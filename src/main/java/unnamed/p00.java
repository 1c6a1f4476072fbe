package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation2 whose subclasses write their step as r(result): invokeSuspend runs it.
 */
public abstract class p00 extends Continuation2 {

    public p00(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
