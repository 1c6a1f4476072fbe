/*
 * Keeps a handler and a pending continuation; reset drops both, and onError resumes the
 * continuation with the error wrapped as a failure result.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class DeferredSignal extends SignalBase {

    public SuspendFunction1 handler;
    public CancellableContinuation deferred;

    public final void reset() {
        this.handler = null;
        this.deferred = null;
    }

    public final void onError(Throwable err) {
        CancellableContinuation con = this.deferred;
        // Nothing happens when no continuation is pending, for example after reset.
        if (con != null) {
            con.resumeWith(ResultKt.wrapException(err));
        }
    }
    
}
