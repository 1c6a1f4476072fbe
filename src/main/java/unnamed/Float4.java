package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/**
 * An easing curve given by the two control points of a cubic Bézier, (a, b) and (c, d).
 */
public final class Float4 implements Easing {
    private final CubicBezierEasing curve;

    public Float4(float a, float b, float c, float d) {
        this.curve = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return this.curve.transform(fraction);
    }
}
