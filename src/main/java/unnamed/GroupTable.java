package unnamed;

/**
 * A composition's groups and their slots, laid out as the runtime's slot table: five ints per
 * group in groups, the fifth the index in slots where the group's data begins. A group's data
 * ends where the next group's begins.
 */
public final class GroupTable {
    public final int[] groups;
    public final Object[] slots;

    public GroupTable(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public int anchorIndex(GroupAnchor anchor) {
        return anchor.location;
    }

    /** The group at index; the table keeps no gap, so index and group are the same. */
    public int groupIndex(int index) {
        return index;
    }

    public int dataIndex(int group, int[] groups) {
        return group * 5 >= groups.length ? slots.length : groups[group * 5 + 4];
    }

    public int slotEnd(int group, int[] groups) {
        return dataIndex(group, groups);
    }

    public int slotIndex(int dataIndex) {
        return dataIndex;
    }
}
