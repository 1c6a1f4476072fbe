package unnamed;

/** A segment of a concurrent linked list, as a slot holds it until the list is closed. */
public interface Segment {
}
