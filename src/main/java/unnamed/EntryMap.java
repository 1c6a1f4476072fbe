package unnamed;

import java.util.LinkedHashMap;

/**
 * A map of entries kept in insertion order.
 */
public class EntryMap {
    public final LinkedHashMap entries = new LinkedHashMap();
}
