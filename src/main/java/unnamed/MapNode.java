package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The entries of an immutable map; a change gives a new node and leaves this one as it was. */
public final class MapNode {
    final Map entries;

    MapNode(Map entries) {
        this.entries = entries;
    }

    /** This node without key: itself when key is absent, null when nothing is left. */
    public MapNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        Map copy = new HashMap(entries);
        copy.remove(key);
        return new MapNode(copy);
    }
}
