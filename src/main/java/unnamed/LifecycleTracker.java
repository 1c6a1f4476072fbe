package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

/**
 * An androidx {@link Lifecycle} that follows another one: {@code state} is its current state,
 * observers added here go to it, and events handled here move it when it is a registry.
 */
public final class LifecycleTracker extends Lifecycle implements LifecycleEventObserver {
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

    @Override
    public void addObserver(androidx.lifecycle.LifecycleObserver observer) {
        this.lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(androidx.lifecycle.LifecycleObserver observer) {
        this.lifecycle.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return this.lifecycle.getCurrentState();
    }

    /** Moves the lifecycle, which must be a registry, by the event. */
    public void handleEvent(LifecycleEvent event) {
        ((LifecycleRegistry) this.lifecycle).handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
