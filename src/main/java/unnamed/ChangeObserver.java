package unnamed;

/**
 * Registered with an observable value to hear of its changes.
 */
public interface ChangeObserver {
}
