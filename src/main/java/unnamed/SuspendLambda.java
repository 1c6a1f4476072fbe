package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Base of the suspend lambdas: a real ContinuationImpl that kotlinx starts through
 * create(value, completion) and resumes through invokeSuspend, with the arity of the function it
 * is (as Kotlin's SuspendLambda, whose typed Function base the raw function types here cannot
 * share).
 */
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction, ContinuationHandle, ContinuationRef {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }
}
