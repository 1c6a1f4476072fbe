package unnamed;

import java.util.HashMap;

/** A map from item key to item index. */
public final class t71 {
    private final HashMap<Object, Integer> indexes;

    public t71(int capacity) {
        this.indexes = new HashMap<>(Math.max(capacity, 1));
    }

    /** Records that the item at index has the key. */
    public void g(int index, Object key) {
        indexes.put(key, index);
    }
}
