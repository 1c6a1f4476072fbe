package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A box's measure policy ({@link BoxLayout}), under the name the link screen calls.
 */
public final class BoxMeasurePolicy {
    public static MeasurePolicy forAlignment(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
