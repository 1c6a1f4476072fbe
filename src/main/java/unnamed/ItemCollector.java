package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the items of a list up to its current entry.
 */
public final class ItemCollector {
    private ItemCollector() {
    }

    /** The items from the first to the one at position, in order; key and entryKey name the request. */
    public static List collect(ItemList list, Integer key, int position, Object entryKey) {
        return new ArrayList(list.subList(0, position + 1));
    }
}
