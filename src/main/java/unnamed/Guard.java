package unnamed;

/**
 * A collector's slot in a shared flow (Owner): taken with tryAcquire while a collector uses it,
 * freed with release, which gives the suspended waiters to resume.
 */
public abstract class Guard {
    public abstract boolean tryAcquire(Owner owner);

    public abstract o00[] release(Owner owner);
}
