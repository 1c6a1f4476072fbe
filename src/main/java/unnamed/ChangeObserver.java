package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Registered with an observable value to hear of its changes. As a state observer it keeps its
 * scopes, each with the changes it has not yet been told of; changes arrive in pendingChanges and
 * are handed to the scopes by hasPendingChanges.
 */
public class ChangeObserver {
    public final Object lock = new Object();
    public boolean sending;
    public final GrowableArray scopes = new GrowableArray(new ObservedScope[16]);
    public final ConcurrentLinkedQueue pendingChanges = new ConcurrentLinkedQueue();

    /** Moves the pending changes to every scope; true when there were any. */
    public boolean hasPendingChanges() {
        boolean any = false;
        Object changed;
        while ((changed = this.pendingChanges.poll()) != null) {
            synchronized (this.lock) {
                for (int i = 0; i < this.scopes.size; i++) {
                    ((ObservedScope) this.scopes.content[i]).changes.add(changed);
                }
            }
            any = true;
        }
        return any;
    }
}
