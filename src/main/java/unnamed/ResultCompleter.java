package unnamed;

/**
 * Completes a pending result with its value.
 */
public interface ResultCompleter {
    void complete(Object value);
}
