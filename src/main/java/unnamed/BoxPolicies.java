package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A box's measure policy ({@link BoxLayout}), under the name the text field calls.
 */
public final class BoxPolicies {
    public static BoxPolicy of(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
