/*
 * Immutable quadrilateral of four corner points over a text layout, with integer left, right, top
 * and bottom extents derived from the corners. The main constructor accepts one missing side and
 * rebuilds it from the other. The copy constructor shares the source's point objects.
 */
package unnamed;

public final class PointBounds {

    public final TextLayout layout;
    public final PointF topLeft;
    public final PointF topRight;
    public final PointF bottomLeft;
    public final PointF bottomRight;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * Parameters come in the order top-left, bottom-left, top-right, bottom-right, which differs
     * from the field order; a side counts as missing if either of its corners is null.
     */
    public PointBounds(TextLayout layout, PointF topLeft, PointF bottomLeft, PointF topRight, PointF bottomRight) throws BoundsException {
        boolean noLeft = topLeft == null || bottomLeft == null;
        boolean noRight = topRight == null || bottomRight == null;

        // a missing side is rebuilt from the opposite one
        if (noLeft && noRight) {
            throw BoundsException.create();
        } else if (noLeft) {
            // The rebuilt left side sits at x 0 with the right side's y values, e.g. right corners
            // (5,2) and (5,8) give (0,2) and (0,8).
            topLeft = new PointF(0f, topRight.y);
            bottomLeft = new PointF(0f, bottomRight.y);
        } else if (noRight) {
            // The rebuilt right side sits at x lineCount - 1, e.g. lineCount 10 with left corners
            // (1,2) and (1,8) gives (9,2) and (9,8).
            topRight = new PointF(layout.lineCount - 1, topLeft.y);
            bottomRight = new PointF(layout.lineCount - 1, bottomLeft.y);
        }

        this.layout = layout;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // Each extent takes the outer value of its pair, then truncates toward zero, e.g. left x
        // values 1.7 and 2.3 give left 1.
        this.left = (int) Math.min(topLeft.x, bottomLeft.x);
        this.right = (int) Math.max(topRight.x, bottomRight.x);
        this.top = (int) Math.min(topLeft.y, topRight.y);
        this.bottom = (int) Math.max(bottomLeft.y, bottomRight.y);
    }

    /**
     * Copies references only, so the PointF objects are shared with the source.
     */
    public PointBounds (PointBounds source) {
        this.layout = source.layout;
        this.topLeft = source.topLeft;
        this.bottomLeft = source.bottomLeft;
        this.topRight = source.topRight;
        this.bottomRight = source.bottomRight;
        this.left = source.left;
        this.right = source.right;
        this.top = source.top;
        this.bottom = source.bottom;
    }
   
}
