package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * The real BaseContinuationImpl, whose subclasses give their context as i().
 */
public abstract class ui extends BaseContinuationImpl implements ContinuationHandle, ContinuationRef {

    public ui(o00 completion) {
        super(completion);
    }

    @Override
    public abstract CoroutineContext i();

    @Override
    public final CoroutineContext getContext() {
        return i();
    }
}
