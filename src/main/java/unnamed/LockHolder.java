package unnamed;

/** Holds the object a camera session's work locks on. */
public final class LockHolder {
    public Object lock;
}
