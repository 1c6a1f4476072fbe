package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * An observer told of each lifecycle event: an androidx {@link LifecycleEventObserver} whose
 * events arrive under this project's names.
 */
public interface LifecycleObserver extends LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);

    @Override
    default void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(LifecycleOwner.of(source), LifecycleEvent.of(event));
    }
}
