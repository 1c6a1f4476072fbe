package unnamed;

/**
 * Handler that a job calls when it completes (or, for a single-use one, when it starts
 * cancelling), with the cause or null.
 */
public abstract class CompletionHandler {

    public abstract void invokeOnce(Throwable cause);

    public abstract boolean isSingleUse();

    public final void handle(Throwable cause) {
        invokeOnce(cause);
    }
}
