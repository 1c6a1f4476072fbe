package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * The real AbstractCoroutine; M is its parent context and R(exception) handles a failure
 * nothing else took (false: not handled).
 */
public abstract class y extends AbstractCoroutine<Object> {
    public final CoroutineContext M;

    public y(u10 context, boolean active) {
        super(context, true, active);
        this.M = context;
    }

    public boolean R(Throwable exception) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return R(exception);
    }
}
