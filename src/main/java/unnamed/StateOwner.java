package unnamed;

/**
 * The owner of a saved-state registry, whose lifecycle the registry follows.
 */
public interface StateOwner extends androidx.lifecycle.LifecycleOwner {
    @Override
    LifecycleTracker getLifecycle();
}
