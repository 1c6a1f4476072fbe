package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Follows an androidx lifecycle: {@code state} is its current state, and observers added here go
 * to it.
 */
public final class LifecycleTracker implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public LifecycleState state;

    public LifecycleTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.state = LifecycleState.of(lifecycle.getCurrentState());
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        this.state = LifecycleState.of(this.lifecycle.getCurrentState());
    }

    public void addObserver(androidx.lifecycle.LifecycleObserver observer) {
        this.lifecycle.addObserver(observer);
    }

    public void removeObserver(androidx.lifecycle.LifecycleObserver observer) {
        this.lifecycle.removeObserver(observer);
    }
}
