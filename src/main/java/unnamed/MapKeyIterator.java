package unnamed;

import java.util.Iterator;

/** Iterates the groups of a slot table from start up to end, one sibling group at a time. */
public final class MapKeyIterator implements Iterator, Iterator2 {
    public final CompactHashMap map;
    public final int end;
    public final int modCount;
    public int index;

    public MapKeyIterator(CompactHashMap map, int start, int end) {
        this.map = map;
        this.index = start;
        this.end = end;
        this.modCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public Object next() {
        if (this.map.modCount != this.modCount) {
            ConcurrentModifications.throwConcurrentModification();
        }
        int group = this.index;
        this.index = group + this.map.table[group * 5 + 3];
        return new MapKeyRange(this.map, group, this.modCount);
    }
}
