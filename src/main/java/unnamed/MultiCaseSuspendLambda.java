/*
 * Runs a target's load as a coroutine body: invoke makes a fresh copy bound to the caller's
 * continuation through create, then runs invokeSuspend, which rethrows a failed resumed result
 * before returning the load's result. The kind is copied along but never read.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A coroutine body on a target; kind 3 (the one used) runs a FontLoading. */
public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2 {
    private final Object target;
    private final int kind;

    public MultiCaseSuspendLambda(Object target, Continuation completion, int kind) {
        // Arity 2: the body takes a scope and a continuation.
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MultiCaseSuspendLambda(this.target, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MultiCaseSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ((FontLoading) this.target).load();
    }
}
