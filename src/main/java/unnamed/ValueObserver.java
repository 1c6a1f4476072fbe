package unnamed;

/**
 * Told of each new value of a live value (androidx's {@link androidx.lifecycle.Observer}).
 */
public interface ValueObserver extends androidx.lifecycle.Observer<Object> {
}
