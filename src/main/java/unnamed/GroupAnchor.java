package unnamed;

/** A lasting reference to a group of a group table: the group's position there. */
public final class GroupAnchor {
    public final int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
