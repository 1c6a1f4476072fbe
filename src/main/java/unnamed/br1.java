package unnamed;

/**
 * Base of points that carry more than their position: a PointF.
 */
public class br1 extends PointF {
    public br1(float x, float y) {
        super(x, y);
    }
}
