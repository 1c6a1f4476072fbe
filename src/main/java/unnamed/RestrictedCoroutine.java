/*
 * Base for coroutines whose context is fixed to gc0.K. The constructor calls Logger.fail for a
 * non-null continuation with any other context.
 */
package unnamed;

public abstract class RestrictedCoroutine extends ui {
    public RestrictedCoroutine(o00 continuation) {
        super(continuation);
        if (continuation != null) {
            if (!(continuation.i() == gc0.K)) {
                Logger.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
                throw null;
            }
        }
    }

    @Override
    public final u10 i() {
        return gc0.K;
    }
}
