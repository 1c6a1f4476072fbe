package unnamed;

/**
 * Two results handed back together: the network's DNS servers and its carrier (ContextActionSupplier),
 * or an animation's end state and the reason it ended (CacheSyncTask).
 */
public final class ResultHolder {
    public final Object first;
    public final Object second;

    public ResultHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
