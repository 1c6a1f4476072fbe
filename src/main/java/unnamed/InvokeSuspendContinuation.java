/*
 * Holds the saved state of a suspended FlowRunner.run call in fields that persist across
 * suspension; invokeSuspend records the resumed result, sets the sign bit of label, and calls
 * FlowRunner.run again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public FlowProgress owner;
    public SeekableSource scope;
    public SuspendFunction1 block;
    public NetworkState dispatcher;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowRunner.run(null, null, 0L, null, this);
    }

    public InvokeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
