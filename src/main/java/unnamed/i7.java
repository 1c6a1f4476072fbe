package unnamed;

import androidx.compose.ui.AbsoluteAlignment;

/** Window alignments of a dropdown menu: c keeps it to the window's left edge, d to its right. */
public final class i7 {
    public static final qj c = (size, space, direction) -> AbsoluteAlignment.INSTANCE.getLeft().align(size, space, direction);
    public static final qj d = (size, space, direction) -> AbsoluteAlignment.INSTANCE.getRight().align(size, space, direction);

    private i7() {
    }

    // Toolbar icons

    /** The close icon (material Rounded.Close). */
    public static ImageVector l() {
        return new ImageVector(androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** The drop-down arrow icon (material Rounded.ArrowDropDown). */
    public static ImageVector n() {
        return new ImageVector(androidx.compose.material.icons.rounded.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
