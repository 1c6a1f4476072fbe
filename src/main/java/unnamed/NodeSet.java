package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * A set of modifier nodes readable as a scatter set: elements in slots, and per slot a control
 * byte in metadata (below 128 for an occupied slot, 0x80 for an empty one), eight to a word.
 * The groups 0 to metadata.length - 2 hold the slots; the last of them has seven.
 */
public final class NodeSet {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();
    public Object[] elements;
    public long[] metadata;

    public NodeSet() {
        layOut();
    }

    public boolean add(Object node) {
        boolean added = items.add(node);
        layOut();
        return added;
    }

    public boolean contains(Object node) {
        return items.contains(node);
    }

    public boolean remove(Object node) {
        boolean removed = items.remove(node);
        layOut();
        return removed;
    }

    public void clear() {
        items.clear();
        layOut();
    }

    private void layOut() {
        // 8 * lastGroup + 7 slots hold them all.
        int lastGroup = items.size() / 8;
        elements = new Object[lastGroup * 8 + 8];
        metadata = new long[lastGroup + 2];
        Arrays.fill(metadata, 0x8080808080808080L);
        int slot = 0;
        for (Object item : items) {
            elements[slot] = item;
            metadata[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
            slot++;
        }
    }
}
