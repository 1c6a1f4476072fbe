package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Reading values from saved state.
 */
public final class Streams {
    private Streams() {
    }

    /** The parcelable saved under the key, or null. */
    @SuppressWarnings("deprecation")
    public static Parcelable readParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }

    /** Compose's spring spec; the mask takes Kotlin's defaults (1 damping, 2 stiffness, 4 threshold). */
    public static androidx.compose.animation.core.SpringSpec spring(float dampingRatio, float stiffness, Object threshold, int defaults) {
        return androidx.compose.animation.core.AnimationSpecKt.spring((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? null : threshold);
    }
}
