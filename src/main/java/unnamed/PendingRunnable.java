package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A timeout posted to a handler: it runs the action in handle unless the action was taken out
 * first (DispatchTask kind 2 takes it out and removes the post).
 */
public final class PendingRunnable implements Runnable {
    public final AtomicReference<Runnable> handle;

    public PendingRunnable(Runnable action) {
        this.handle = new AtomicReference<>(action);
    }

    @Override
    public void run() {
        Runnable action = handle.getAndSet(null);
        if (action != null) {
            action.run();
        }
    }
}
