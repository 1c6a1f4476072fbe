package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle event, in the order of androidx's {@link Lifecycle.Event}.
 */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The event of this name for an androidx event. */
    public static LifecycleEvent of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
