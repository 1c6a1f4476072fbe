package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * A row's measure policy, under the name the connection panel calls.
 */
public final class RowLayout {
    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowLayouts.policy(arrangement, alignment, composer, changed);
    }
}
