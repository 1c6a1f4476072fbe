/*
 * Connects the owner's lifecycle to the registry, once and only while the lifecycle is still
 * INITIALIZED: attachRegistry calls registry.a and adds an observer, then marks itself attached. A
 * second call, or a call after initialization, passes a message to df.i instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class RestarterSavedState {
    public final StateOwner owner;
    public final n3 registry;
    public final l31 components;
    public final LinkedHashMap providers;
    public boolean isRestored;
    public boolean isAttached;
    public Bundle restoredState;
    public boolean isRestorable;

    public RestarterSavedState(StateOwner owner, n3 registry) {
        this.owner = owner;
        this.registry = registry;
        this.components = new l31(28);
        this.providers = new LinkedHashMap();
        // Only isRestorable starts true; the other flags start false, and restoredState starts
        // null.
        this.isRestorable = true;
    }

    public final void attachRegistry() {
        StateOwner owner = this.owner;
        // Attaching is allowed only while the owner's state is INITIALIZED; otherwise df.i throws
        // and nothing attaches.
        if (owner.getLifecycle().state != LifecycleState.INITIALIZED) {
            df.i("Restarter must be created only during owner's initialization stage");
            return;
        }

        if (!this.isAttached) {
            this.registry.a();
            owner.getLifecycle().addObserver(new vv(2, this));
            this.isAttached = true;
            return;
        }

        df.i("SavedStateRegistry was already attached.");
    }
}
