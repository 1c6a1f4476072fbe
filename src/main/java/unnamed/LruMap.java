package unnamed;

import androidx.collection.LruCache;

/**
 * A cache that keeps at most the given number of entries, dropping the least recently used.
 */
public final class LruMap extends LruCache<Object, Object> {
    public LruMap(int maxSize) {
        super(maxSize);
    }
}
