package unnamed;

import java.util.HashMap;

/** Values kept per item index, such as an item's measured children. */
public final class IndexCache {
    private final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int index) {
        return this.values.get(index);
    }

    public void put(int index, Object value) {
        this.values.put(index, value);
    }
}
