package unnamed;

import kotlin.coroutines.Continuation;

/**
 * SuspendLambda whose subclasses write create with the completion first: kotlinx's
 * create(value, completion) calls it. A completion or a scope made by kotlinx is handed over
 * under the names these lambdas cast to (o00.of, d20.of).
 */
public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(o00.of(completion), d20.of(value));
    }
}
