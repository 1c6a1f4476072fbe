package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A box's measure policy ({@link BoxLayout}), under the name the subscription screen calls.
 */
public final class Boxes {
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
