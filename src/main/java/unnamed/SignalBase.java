package unnamed;

/**
 * Base of a signal that a waiter can be reset from or failed with an error.
 */
public abstract class SignalBase {
    public abstract void reset();

    public abstract void onError(Throwable err);
}
