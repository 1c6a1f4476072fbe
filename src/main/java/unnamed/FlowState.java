package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TargetBasedAnimation;

/** An animation from one value to another under a spec and a converter: Compose's TargetBasedAnimation. */
public final class FlowState {
    public final TargetBasedAnimation<Object, AnimationVector> animation;

    public FlowState(MotionSpec spec, AppConfig converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        this.animation = new TargetBasedAnimation<>(spec, converter, initialValue, targetValue, initialVelocity);
    }
}
