/*
 * Wraps a single Compose TweenSpec so that it can serve as this code's MotionSpec. vectorize hands
 * the caller's converter straight to that tween, which animates values of any type as vectors.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/** Compose's tween: durationMillis long along the easing curve, without delay. */
public final class ng2 implements MotionSpec {
    /**
     * Built once in the constructor. Every vectorize call reuses it, so the duration and easing
     * are fixed per instance.
     */
    private final TweenSpec<Object> tween;

    public ng2(int durationMillis, Easing easing) {
        this.tween = new TweenSpec<>(durationMillis, 0, easing);
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return this.tween.vectorize(converter);
    }
}
