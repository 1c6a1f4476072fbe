/*
 * Hand-written suspend lambda: invoke makes a fresh instance through create and runs its
 * invokeSuspend, which sends event on channel once. label records whether the send has started, so
 * a resume after suspension skips the send and completes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** A coroutine that sends one event into a channel (kind 23, the one used), suspending while the channel is full. */
public final class SwitchedSuspendLambda extends SuspendLambda implements Function2 {
    private final Channel2 channel;
    private final Event event;
    private final int kind;
    /**
     * 0 before the send and 1 once it is issued; a resume re-enters invokeSuspend with this state.
     */
    private int label;

    public SwitchedSuspendLambda(Channel2 channel, Event event, Continuation completion, int kind) {
        super(2, completion);
        this.channel = channel;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so label starts at 0; the value argument is not used.
        return new SwitchedSuspendLambda(this.channel, this.event, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Unit is the first result, as on a fresh coroutine start.
        return ((SwitchedSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // When a resume after suspension carries a failed send, the failure arrives here and is
        // rethrown.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // label is set before the send, so if send suspends and later resumes this
            // continuation, invokeSuspend skips the send and returns Unit.
            if (this.channel.send(this.event, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
