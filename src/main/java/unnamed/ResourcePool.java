package unnamed;

/** A pool whose resources are handed back in one call. */
public interface ResourcePool {
    void release();
}
