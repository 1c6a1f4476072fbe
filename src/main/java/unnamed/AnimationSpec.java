package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * A spring with Compose's default damping (1) and medium stiffness (1500) that counts as settled
 * once within visibilityThreshold of its target.
 */
public final class AnimationSpec implements MotionSpec {
    private final SpringSpec<Object> spring;

    public AnimationSpec(Object visibilityThreshold) {
        this.spring = new SpringSpec<>(1.0f, 1500.0f, visibilityThreshold);
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return this.spring.vectorize(converter);
    }
}
