/*
 * Keeps the state of a suspended FlowRunner.run call across suspension. On resume, invokeSuspend
 * stores the incoming value and sets the top bit of labelBits. It then calls FlowRunner.run again
 * with this object, passing null and zero for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class PipelineContinuation extends Continuation2 {
    public CancellableContinuation source;
    public long startTime;
    public SuspendFunction1 transform;
    public Object result;
    public long endTime;
    public int index;
    public int labelBits;
    public SuspendFunction1 onResult;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit; the lower bits of labelBits stay as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return FlowRunner.run(null, 0L, 0L, null, null, this);
    }

    public PipelineContinuation(final Continuation continuation) {
        super(continuation);
    }
}
