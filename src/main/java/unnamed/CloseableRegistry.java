/*
 * Holds a lock object, an insertion-ordered map of entries, an insertion-ordered set of keys and a
 * volatile closed flag for access across threads.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final ProfileLinkParser lock;
    public final LinkedHashMap entries;
    public final LinkedHashSet keys;
    public volatile boolean closed;

    public CloseableRegistry() {
        this.lock = new ProfileLinkParser(27);
        this.entries = new LinkedHashMap();
        this.keys = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable target) {
        // A null target is ignored, and a checked failure from closing is rethrown wrapped in
        // RuntimeException.
        if (target != null) {
            try {
                ResourceUtils.closeQuietly(target);
            } catch (Exception err) {
                throw new RuntimeException(err);
            }
        }
    }
}
