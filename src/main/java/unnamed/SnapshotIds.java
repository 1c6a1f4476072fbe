package unnamed;

/** The ids given to snapshot observer entries, taken under LOCK. */
public final class SnapshotIds {
    public static final Object LOCK = new Object();
    public static long nextId;

    private SnapshotIds() {
    }
}
