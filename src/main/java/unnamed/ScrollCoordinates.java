package unnamed;

/** The coordinates of the part that a bring-into-view request wants to show. */
public interface ScrollCoordinates {
}
