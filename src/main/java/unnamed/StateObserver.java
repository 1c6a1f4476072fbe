package unnamed;

/**
 * Hears of a camera state's new values.
 */
public abstract class StateObserver extends ChangeObserver {
    public abstract void onNewData(Object value);
}
