package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Puts a launcher's callback into its result registry while the owner is started: at start the
 * callback is registered and takes any result that came meanwhile, at stop it is removed, and at
 * destroy the launcher's key is unregistered.
 */
public final class ResultLifecycleObserver implements LifecycleObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final Restorer contract;

    public ResultLifecycleObserver(ResultRegistry registry, String key, ActivityResultCallback callback, Restorer contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (event == LifecycleEvent.ON_START) {
            start();
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.callbacks.remove(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }

    /** Registers the callback, which then takes any result that came meanwhile. */
    public void start() {
        ResultRegistry registry = this.registry;
        String key = this.key;
        registry.callbacks.put(key, this);
        if (registry.parsedPendingResults.containsKey(key)) {
            this.callback.onActivityResult(registry.parsedPendingResults.remove(key));
        }
        PendingResult pending = (PendingResult) registry.pendingResults.getParcelable(key);
        if (pending != null) {
            registry.pendingResults.remove(key);
            this.callback.onActivityResult(this.contract.parseResult(pending.resultCode, pending.data));
        }
    }
}
