package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The store of a map or set being built (the Kotlin {@code MapBuilder}): keys and values in
 * insertion order, up to {@code length}, {@code size} of them; {@link #build} makes it read-only.
 */
public class ObjectArray {
    public Object[] keys = new Object[8];
    public Object[] values;
    public int length;
    public int size;
    public int modCount;
    private boolean readOnly;
    private final HashMap<Object, Integer> index = new HashMap<>();

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public ObjectArray build() {
        checkIsMutable();
        readOnly = true;
        return this;
    }

    public ObjectArray freeze() {
        return build();
    }

    /** Adds a key without a value; false when it is there already. */
    public boolean addKey(Object key) {
        checkIsMutable();
        if (index.containsKey(key)) {
            return false;
        }
        if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            if (values != null) {
                values = Arrays.copyOf(values, length * 2);
            }
        }
        index.put(key, length);
        keys[length++] = key;
        size++;
        modCount++;
        return true;
    }

    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }
}
