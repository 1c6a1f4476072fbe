package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/**
 * A row's measure policy: its children laid out by the arrangement and lined up by the alignment.
 */
public final class RowLayouts {
    public static LayoutPolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, ModifierBridges.uiComposer(composer), changed));
    }
}
