package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/** The Kotlin map helpers: {@code mapOf} of pairs, {@code getValue} and a map's initial capacity. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** The capacity that holds {@code size} entries without rehashing. */
    public static int mapCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        return size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int capacityFor(int size) {
        return mapCapacity(size);
    }
}
