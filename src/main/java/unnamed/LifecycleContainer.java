package unnamed;

import java.util.ArrayList;

/**
 * The lifecycle that a result launcher was registered with, and the observers that the result
 * registry put on it for that launcher.
 */
public final class LifecycleContainer {
    public final LifecycleTracker lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleContainer(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Takes this launcher's observers off the lifecycle. */
    public void clearObservers() {
        for (Object observer : this.observers) {
            this.lifecycle.removeObserver((androidx.lifecycle.LifecycleObserver) observer);
        }
        this.observers.clear();
    }
}
