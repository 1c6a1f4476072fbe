package unnamed;

/**
 * Something held open until it is closed.
 */
public interface ClosableResource {
    void close();
}
