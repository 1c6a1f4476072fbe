package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/**
 * A column's measure policy: its children laid out by the arrangement and lined up by the
 * alignment.
 */
public final class ColumnLayout {
    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, ModifierBridges.uiComposer(composer), changed));
    }
}
