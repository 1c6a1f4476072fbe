package unnamed;

/** A node's coordinates under the name the text field keeps them by. */
public interface NodeCoordinates extends Coordinates {
}
