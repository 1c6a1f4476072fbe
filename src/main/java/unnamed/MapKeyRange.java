/*
 * Identifies a position in a CompactHashMap together with the modCount seen when it was made, and
 * is equal to another range only for the same map instance, index and modCount. iterator rejects a
 * changed map, checks the index, and builds a MapKeyIterator from start + 1 to start plus the int
 * at offset 3 of the five-int table record at start.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeyRange implements Range, Iterable, Iterator2 {

    public final CompactHashMap map;
    public final int modCount;
    public final int index;

    public MapKeyRange(final CompactHashMap map, final int index, final int modCount) {
        this.map = map;
        this.index = index;
        this.modCount = modCount;
    }

    @Override
	public final boolean equals(final Object obj) {
        if (!(obj instanceof MapKeyRange)) {
            return false;
        }
        MapKeyRange mapKeyRange = (MapKeyRange) obj;
        return mapKeyRange.index == index && mapKeyRange.modCount == modCount && mapKeyRange.map == map;
    }

    @Override
	public final int hashCode() {
        return map.hashCode() * 31 + index;
    }

    @Override
	public final Iterator iterator() {
        CompactHashMap compactHashMap = map;
        if (compactHashMap.modCount != modCount) {
            ConcurrentModifications.throwConcurrentModification();
        }
        int start = index;
        compactHashMap.checkIndex(start);
        return new MapKeyIterator(compactHashMap, start + 1, compactHashMap.table[(start * 5) + 3] + start);
    }
}
