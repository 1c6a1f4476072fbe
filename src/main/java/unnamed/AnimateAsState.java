package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;

/** Compose's animateValueAsState under the holder name the colour animation calls. */
public final class AnimateAsState {
    private AnimateAsState() {
    }

    /** A state that animates to target along spec; the flags are the caller's and are not passed on. */
    public static SettingEntry animateValue(Object target, AppConfig converter, MotionSpec spec, Object threshold, String label, Object composer, int changed, int defaults) {
        androidx.compose.runtime.State state = AnimateAsStateKt.animateValueAsState(target, converter, spec, threshold, label, null, ComposerAdapter.real(composer), 0, 0);
        return state::getValue;
    }
}
