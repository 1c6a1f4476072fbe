package unnamed;

/**
 * Context element that takes the uncaught exceptions of coroutines.
 */
public interface ExceptionHandler {

    void handleException(Wrapped context, Throwable exception) throws Throwable;
}
