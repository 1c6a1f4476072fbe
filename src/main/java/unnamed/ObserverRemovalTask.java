/*
 * Takes the LiveData observer stored for one wrapper out of ObserverSwapTask's shared map and
 * detaches it from the owner's primary LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stops an observable camera state's watch for one wrapper (on the main thread).
 */
public final class ObserverRemovalTask implements Runnable {
    public final int kind;
    public final MultiStateHolder owner;
    public final ObserverWrapper wrapper;

    public ObserverRemovalTask(int kind, MultiStateHolder owner, ObserverWrapper wrapper) {
        this.kind = kind;
        this.owner = owner;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        Observer observer = ObserverSwapTask.OBSERVERS.remove(this.wrapper);
        // Null when nothing was stored for the wrapper or it was already removed, so a second run
        // does nothing.
        if (observer != null) {
            ((LiveData) this.owner.primary).removeObserver(observer);
        }
    }
}
