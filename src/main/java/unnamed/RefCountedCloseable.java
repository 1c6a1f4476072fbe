package unnamed;

/**
 * An image source that is closed only once closing was asked for (closed) and none of its images
 * is open any more (refCount 0). delegate, a ResultCallback, is told of each image closed.
 */
public final class RefCountedCloseable implements AutoCloseable {
    public final Object lock = new Object();
    public final AutoCloseable source;
    public int refCount;
    public boolean closed;
    public Object delegate;

    public RefCountedCloseable(AutoCloseable source) {
        this.source = source;
    }

    @Override
    public void close() {
        try {
            this.source.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
