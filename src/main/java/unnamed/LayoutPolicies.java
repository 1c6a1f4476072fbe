package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The measure policy of a plain layout: every child at the top start corner.
 */
public final class LayoutPolicies {
    public static final LayoutPolicy basic = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
}
