package unnamed;

/**
 * Lets a saved-state registry save only between its owner's start and stop.
 */
public final class vv implements LifecycleObserver {
    public final RestarterSavedState registry;

    public vv(int kind, RestarterSavedState registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.registry.isRestorable = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            this.registry.isRestorable = false;
        }
    }
}
