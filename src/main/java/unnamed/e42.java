/*
 * Subclass of y whose R passes any throwable to the coroutine exception handler with M as the
 * context, and then returns true.
 */
package unnamed;

public class e42
extends y {
    public e42(u10 u, boolean active) {
        super(u, active);
    }

    @Override
    public final boolean R(Throwable throwable) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(this.M, throwable);
        return true;
    }
}
