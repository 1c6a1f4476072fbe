/*
 * Copies every entry of another EntryMap into this one, keeping the source's iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapCopy extends EntryMap
{
    public OrderedMapCopy(final EntryMap source) {
        final LinkedHashMap entries = source.entries;
        this.entries.putAll(entries);
    }
}
