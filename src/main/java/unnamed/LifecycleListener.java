package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * An androidx {@link DefaultLifecycleObserver} whose start, resume and stop calls arrive with this
 * project's owner type; each does nothing unless overridden.
 */
public interface LifecycleListener extends DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    @Override
    default void onStart(androidx.lifecycle.LifecycleOwner owner) {
        onStart(LifecycleOwner.of(owner));
    }

    @Override
    default void onResume(androidx.lifecycle.LifecycleOwner owner) {
        onResume(LifecycleOwner.of(owner));
    }

    @Override
    default void onStop(androidx.lifecycle.LifecycleOwner owner) {
        onStop(LifecycleOwner.of(owner));
    }
}
