/*
 * Keeps string-keyed AutoCloseables in a CloseableRegistry so that clear can close them all
 * together. After clear, any newly added closeable is closed at once instead of stored. The
 * registry's maps are read and changed only under its lock. Subclasses override onCleared to run
 * code after clearing.
 */
package unnamed;

import java.util.Iterator;

public abstract class ClosableStore {
    public final CloseableRegistry closeables = new CloseableRegistry();

    public final void addCloseable(String str, AutoCloseable autoCloseable) {
        CloseableRegistry closeableRegistry = this.closeables;
        if (closeableRegistry != null) {
            boolean z = closeableRegistry.closed;
            if (z) {
                CloseableRegistry.closeQuietly(autoCloseable);
                return;
            }
            AutoCloseable putIfAbsent;
            synchronized (closeableRegistry.lock) {
                // put returns the earlier value under the same key, and that value is closed
                // outside the lock, so adding twice with one key closes the first object.
                putIfAbsent = (AutoCloseable) closeableRegistry.entries.put(str, autoCloseable);
            }
            CloseableRegistry.closeQuietly(putIfAbsent);
        }
    }

    public final void clear() {
        CloseableRegistry closeableRegistry = this.closeables;
        if (closeableRegistry != null && !closeableRegistry.closed) {
            // Setting closed first makes a second clear skip straight to onCleared and makes later
            // adds close their object right away.
            closeableRegistry.closed = true;
            synchronized (closeableRegistry.lock) {
                Iterator it = closeableRegistry.entries.values().iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = closeableRegistry.keys.iterator();
                while (it2.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) it2.next());
                }
                closeableRegistry.keys.clear();
            }
        }
        // onCleared runs on every call, even when the registry was already closed.
        onCleared();
    }

    public final AutoCloseable getCloseable(String str) {
        AutoCloseable autoCloseable;
        CloseableRegistry closeableRegistry = this.closeables;
        if (closeableRegistry != null) {
            synchronized (closeableRegistry.lock) {
                autoCloseable = (AutoCloseable) closeableRegistry.entries.get(str);
            }
            return autoCloseable;
        }
        return null;
    }

    public void onCleared() {
    }
}
