/*
 * Completion handler that passes a throwable to its ActionDispatcher2 at most once, however many
 * calls or threads reach invokeOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends CompletionHandler {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile = 0;
    public final ActionDispatcher2 handler;

    public OnceCompletionHandler(ActionDispatcher2 actionDispatcher2) {
        this.handler = actionDispatcher2;
    }

    @Override // unnamed.CompletionHandler
    public final void invokeOnce(Throwable th) {
        // compareAndSet moves the flag from 0 to 1 for exactly one caller; every later call sees 1
        // and returns without invoking the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    @Override // unnamed.CompletionHandler
    public final boolean isSingleUse() {
        return true;
    }
}
