package unnamed;

/** A nested snapshot as it is taken: its id, the snapshots invalid in it, and its read and write observers. */
public final class SnapshotEntry {
    public final long id;
    public final SnapshotSet invalid;
    public final SuspendFunction1 readObserver;
    public final SuspendFunction1 writeObserver;

    public SnapshotEntry(long id, SnapshotSet invalid, SuspendFunction1 readObserver, SuspendFunction1 writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
