package unnamed;

import androidx.collection.MutableScatterMap;

/** A map from keys to values (a real MutableScatterMap). */
public final class MutableLookup {
    private final MutableScatterMap map = new MutableScatterMap(6);

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
    }
}
