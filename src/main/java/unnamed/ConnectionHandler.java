/*
 * A two-step coroutine body that runs one host job. create copies host, target and kind onto a new
 * completion, and invoke runs that copy with Unit. On first entry, kind 0 calls reportProgress and
 * any other kind calls serve; the suspended marker is passed through. On resumption the body only
 * rethrows a failed result and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The two child jobs of ActionContinuation#0 on a ConnectionHost: kind 0 reports progress to a
 * ProgressCallback, kind 10 serves a LayoutOwner.
 */
public final class ConnectionHandler extends SuspendBlock implements Callback2 {
    public final ConnectionHost host;
    public final Object target;
    public final int kind;
    private int label;

    public ConnectionHandler(ConnectionHost host, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.host = host;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return new ConnectionHandler(host, target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ConnectionHandler) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Label moves to 1 before the host call, so a resume after suspension takes the else
            // branch instead of starting the job again.
            label = 1;
            Object done = kind == 0 ? host.reportProgress((ProgressCallback) target, this) : host.serve((LayoutOwner) target, this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return UnitValue.INSTANCE;
    }
}
