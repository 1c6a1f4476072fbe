package unnamed;

import androidx.compose.ui.Alignment;

/** The measure policy of a box whose children are placed by alignment (see {@link BoxPolicies}). */
public final class StateProviders {
    private StateProviders() {
    }

    public static BoxPolicy provide(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.of(alignment, propagateMinConstraints);
    }
}
