package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An immutable map: put gives a new map and leaves this one as it was. */
public final class HashTrieMap {
    public static final HashTrieMap EMPTY = new HashTrieMap(new MapNode(new HashMap()), 0);

    public final MapNode root;
    public final int size;

    public HashTrieMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public HashTrieMap put(Object key, Object value) {
        Map copy = new HashMap(root.entries);
        copy.put(key, value);
        return new HashTrieMap(new MapNode(copy), copy.size());
    }
}
