package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The real CancellableContinuationImpl, built with the resume mode first.
 */
public final class ProbeContinuation extends CancellableContinuationImpl<Object> {

    public ProbeContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
