package unnamed;

/** Where a saved session is read from. */
public interface SessionSource {
    Object read();
}
