package unnamed;

/**
 * Something a coroutine can wait on until it is closed.
 */
public interface SignalDensity {
    Object awaitClosed(Continuation2 continuation);
}
