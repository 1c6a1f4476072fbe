/*
 * Reads the thread's current Compose snapshot and wraps it in this package's Snapshot.
 */
package unnamed;

/** The thread's current snapshot. */
public final class SnapshotRuntime {
    private SnapshotRuntime() {
    }

    public static Snapshot current() {
        return Snapshot.of(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent());
    }
}
