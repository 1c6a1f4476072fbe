package unnamed;

/** Gives the rectangle, in the child's coordinates, to bring into view (null for the whole child). */
public interface m6 extends ei0 {
}
