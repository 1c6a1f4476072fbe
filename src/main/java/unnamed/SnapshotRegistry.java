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
    public static final GlobalSnapshot globalState = global;
    /** The apply observers that the recomposer's run loop adds (VpnCoroutine.kt kind 3). */
    public static java.util.List applyObservers = Collections.emptyList();

    private SnapshotRegistry() {
    }

    /** Sends the apply notifications of the changes made in the global snapshot. */
    public static void applyPending() {
        Snapshot.Companion.sendApplyNotifications();
    }

    /** Sends the global snapshot's pending changes before an observer is added. */
    public static void advance(GlobalSnapshot snapshot) {
        applyPending();
    }

    /** The global snapshot's changes: Compose's own check decides. */
    public static final class GlobalSnapshot {
        public Set<Object> getModified() {
            return Collections.singleton(this);
        }
    }
}
