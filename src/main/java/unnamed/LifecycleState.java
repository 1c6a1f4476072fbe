package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle state, in the order of androidx's {@link Lifecycle.State}.
 */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** The state of this name for an androidx state. */
    public static LifecycleState of(Lifecycle.State state) {
        return valueOf(state.name());
    }
}
