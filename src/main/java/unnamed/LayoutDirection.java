package unnamed;

/**
 * The direction a layout runs in: left to right or right to left.
 */
public enum LayoutDirection implements LayoutDirectionKind, tu0, DirectionMode {
    Ltr,
    Rtl;

    /** The same direction as Compose's own enum, for the bridges to the real UI. */
    public final androidx.compose.ui.unit.LayoutDirection toCompose() {
        return this == Ltr ? androidx.compose.ui.unit.LayoutDirection.Ltr : androidx.compose.ui.unit.LayoutDirection.Rtl;
    }
}
