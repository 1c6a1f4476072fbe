package unnamed;

/**
 * A composition's slot table as its group iterators read it: table holds five ints per group
 * (slot 3 is the group's size in groups, itself included); modCount changes with every edit.
 */
public final class CompactHashMap {
    public int[] table = new int[0];
    public int modCount;

    /** Fails unless index is a group of the table. */
    public final void checkIndex(int index) {
        if (index < 0 || index * 5 >= this.table.length) {
            throw new IndexOutOfBoundsException("Invalid group index " + index);
        }
    }
}
