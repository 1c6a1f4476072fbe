package unnamed;

/** Box measure policies under the name the navigation items ask for them. */
public final class sk {
    private sk() {
    }

    public static i41 d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
