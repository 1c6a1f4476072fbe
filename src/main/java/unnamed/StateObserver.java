package unnamed;

/**
 * Hears of a camera state's new values.
 */
public interface StateObserver extends ChangeObserver {
}
