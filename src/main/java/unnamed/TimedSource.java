package unnamed;

/**
 * A source a coroutine waits on with a time and a value.
 */
public interface TimedSource {
    Object await(long time, Object value, Continuation2 continuation);
}
