package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's easing curves under a short holder name: b is the linear one. */
public final class ab0 {
    public static final Easing b = EasingKt.getLinearEasing();

    private ab0() {
    }
}
