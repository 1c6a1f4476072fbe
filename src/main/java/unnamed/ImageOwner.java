package unnamed;

/**
 * Whoever hands out a camera image and must hear when it is closed.
 */
public interface ImageOwner {
}
