/*
 * Immutable 2D point with float coordinates, value equality on both coordinates, a bit-based hash,
 * and a distance computed by AppScope.distance.
 */
package unnamed;

public class PointF {
    public final float x;
    public final float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(PointF a, PointF b) {
        return AppScope.distance(a.x, a.y, b.x, b.y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PointF) {
            PointF pointF = (PointF) obj;
            if (this.x == pointF.x && this.y == pointF.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * bits(x) + bits(y); for example, (0,0) hashes to 0 because 0.0f has
        // all-zero bits.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        // Builds "(", x and "," here, then hands y and the closing ")" to MathOps.appendClosing.
        return MathOps.appendClosing(new StringBuilder("(").append(this.x).append(','), this.y, ')');
    }
}
