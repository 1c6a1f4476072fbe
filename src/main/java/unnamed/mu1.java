package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;

/** The empty slot marker's type under its short name, with the snapshot defaults beside it. */
public interface mu1 {
    /** The structural equality policy of new states. */
    SnapshotMutationPolicy S = SnapshotStateKt.structuralEqualityPolicy();

    /** Sends the changes applied outside composition to their observers. */
    static void n() {
        Snapshot.Companion.sendApplyNotifications();
    }
}
