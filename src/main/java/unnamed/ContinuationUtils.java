/*
 * Two stateless forwards whose results and exceptions are exactly the library calls'.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/** Kotlin's intercepted and kotlinx's newCoroutineContext, as the coroutine bodies call them. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        // Wraps the continuation with its context's dispatcher, so that resuming it dispatches.
        return IntrinsicsKt.intercepted(continuation);
    }

    public static CoroutineContext newContext(CoroutineScope scope, CoroutineContext context) {
        // Merges the scope's context with context, adding the default dispatcher when neither has
        // one.
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
