package unnamed;

import java.util.Collections;
import java.util.Set;

import androidx.compose.runtime.snapshots.Snapshot;

/**
 * The global snapshot as the apply loop sees it. Compose keeps the global snapshot's modified set
 * to itself and checks it under its own lock when asked to send the apply notifications, so the
 * set seen here always holds a change and applyPending leaves the check to Compose.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final GlobalSnapshot global = new GlobalSnapshot();

    private SnapshotRegistry() {
    }

    /** Sends the apply notifications of the changes made in the global snapshot. */
    public static void applyPending() {
        Snapshot.Companion.sendApplyNotifications();
    }

    /** The global snapshot's changes: Compose's own check decides. */
    public static final class GlobalSnapshot {
        public Set<Object> getModified() {
            return Collections.singleton(this);
        }
    }
}
