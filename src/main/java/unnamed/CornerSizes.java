/*
 * Builds CornerShape values whose four corners all share one corner object.
 */
package unnamed;

public abstract class CornerSizes {
    public static final CornerShape DEFAULT_CORNERS;

    static {
        // DEFAULT_CORNERS uses a 50-percent corner for every corner.
        PercentCorner corner = new PercentCorner(50.0f);
        DEFAULT_CORNERS = new CornerShape(corner, corner, corner, corner);
    }

    // Uses one corner size for all four corners.
    public static final CornerShape withSize(float size) {
        FixedCorner corner = new FixedCorner(size);
        return new CornerShape(corner, corner, corner, corner);
    }
}
