package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes new values to observer on executor while active; cleared when the observer is removed or
 * replaced.
 */
public final class ObserverWrapper {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final StateObserver observer;

    public ObserverWrapper(Executor executor, StateObserver observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
