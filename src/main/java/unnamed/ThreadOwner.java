package unnamed;

/**
 * Something that owns a thread.
 */
public abstract class ThreadOwner {
    public abstract Thread getThread();
}
