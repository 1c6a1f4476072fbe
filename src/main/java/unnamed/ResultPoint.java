package unnamed;

/**
 * A point of a decoded barcode: a PointF under the name the readers use.
 */
public final class ResultPoint extends PointF {
    public ResultPoint(float x, float y) {
        super(x, y);
    }
}
