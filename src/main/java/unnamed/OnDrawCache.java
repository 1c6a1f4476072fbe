package unnamed;

/**
 * A modifier node that caches what it builds for drawing until its size or state changes.
 */
public interface OnDrawCache {
}
