package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * A map of linked entries in the order they were added (in the manner of androidx's
 * SafeIterableMap): each entry's {@code previous} leads from {@code head} towards {@code tail},
 * and the iterators in {@code entries} are told of each removal so that they keep going.
 */
public final class SourceMap {
    public LinkedEntry head;
    public LinkedEntry tail;
    public int size;
    public final WeakHashMap entries = new WeakHashMap();

    public LinkedEntry getEntry(Object key) {
        LinkedEntry entry = this.head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.previous;
        }
        return entry;
    }

    /** Takes the key's entry out and gives its value, or null if the key is not there. */
    public Object remove(Object key) {
        LinkedEntry entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        for (Object iterator : this.entries.keySet()) {
            ((EntryRemovalListener) iterator).onEntryRemoved(entry);
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            this.head = entry.previous;
        }
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            this.tail = entry.next;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    /** Walks the entries from head to tail. */
    public Iterator iterator() {
        TreeNodeIterator iterator = new TreeNodeIterator(this.head, this.tail, 0);
        this.entries.put(iterator, Boolean.FALSE);
        return iterator;
    }
}
