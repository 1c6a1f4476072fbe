package unnamed;

/**
 * An output surface of a surface processor, kept open until closed once.
 */
public final class TrackedResource implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        this.closed = true;
    }
}
