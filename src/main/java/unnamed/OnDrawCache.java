package unnamed;

/**
 * A modifier node that caches what it builds for drawing until its size or state changes.
 */
public interface OnDrawCache {
    long getSize();

    /** The size under the name a draw's build reads it by. */
    default long size() {
        return getSize();
    }

    LayoutDirection getLayoutDirection();

    Density getDensity();
}
