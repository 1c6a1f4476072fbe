package unnamed;

/**
 * Something with a lifecycle (an androidx {@link androidx.lifecycle.LifecycleOwner}), as the
 * effects that watch it see it.
 */
public interface LifecycleHost extends androidx.lifecycle.LifecycleOwner {
}
