package unnamed;

/**
 * A corner found by the detectors: a PointF under the name they use.
 */
public final class FloatPoint extends PointF {
    public FloatPoint(float x, float y) {
        super(x, y);
    }
}
