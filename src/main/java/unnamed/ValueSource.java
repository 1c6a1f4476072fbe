package unnamed;

/**
 * Something that yields a value when asked.
 */
public interface ValueSource {
    Object compute();
}
