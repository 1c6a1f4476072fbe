package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A scatter set of observers: a real MutableScatterSet, with its metadata and elements arrays
 * readable for the scans that walk them (refreshed when the set changes).
 */
public final class Node {
    private final MutableScatterSet set = new MutableScatterSet(6);
    public long[] metadata = set.metadata;
    public Object[] elements = set.elements;

    public boolean add(Object element) {
        boolean added = set.add(element);
        metadata = set.metadata;
        elements = set.elements;
        return added;
    }

    public void clear() {
        set.clear();
        metadata = set.metadata;
        elements = set.elements;
    }
}
