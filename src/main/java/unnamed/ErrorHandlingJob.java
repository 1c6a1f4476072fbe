package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The coroutine that CoroutineHelpers.launch starts, as kotlinx's launch makes it: a real
 * coroutine whose uncaught failure goes to the context's exception handler.
 */
public final class ErrorHandlingJob extends AbstractCoroutine<Object> implements CancellableJob, CancelHandle {

    public ErrorHandlingJob(CoroutineContext context) {
        super(context, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
