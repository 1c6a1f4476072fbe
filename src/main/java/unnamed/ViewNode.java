package unnamed;

/**
 * A child that can be measured under constraints, and asked its intrinsic sizes.
 */
public interface ViewNode {
    PlacedChild measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
