package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;

/** An animation that a {@link StateFlowHolder} runs; target is its target value. */
public interface ListHolder extends Animation<Object, AnimationVector> {
    default Object getTarget() {
        return getTargetValue();
    }
}
