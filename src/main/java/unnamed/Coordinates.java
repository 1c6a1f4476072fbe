package unnamed;

/** Where a laid-out node sits: offsets (x, y packed as floats) map from it to the root. */
public interface Coordinates {
    long toRootOffset(long offset);

    boolean isAttached();
}
