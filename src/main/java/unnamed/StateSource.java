package unnamed;

/**
 * A modifier element: it builds the node that does its work and updates that node when an
 * equal-shaped element replaces it.
 */
public interface StateSource {
}
