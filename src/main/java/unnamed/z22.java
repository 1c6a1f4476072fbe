package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * A Compose snapshot: j() is the current one, g() its id.
 */
public final class z22 {
    private final Snapshot snapshot;

    private z22(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static z22 j() {
        return new z22(Snapshot.Companion.getCurrent());
    }

    public long g() {
        return this.snapshot.getId();
    }
}
