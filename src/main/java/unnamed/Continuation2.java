package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the state machines of suspend functions: the real ContinuationImpl, so that a Java
 * state machine is resumed by kotlinx and by Kotlin code like any other continuation.
 */
public abstract class Continuation2 extends ContinuationImpl implements ContinuationHandle, ContinuationRef {

    public Continuation2(Continuation completion) {
        super(completion);
    }
}
