package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** A column's measure policy as the linked-device row makes it: children spaced by the arrangement, lined up by the alignment. */
public final class AnimationSupport {
    private AnimationSupport() {
    }

    public static Animatable animate(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return new Animatable(ColumnKt.columnMeasurePolicy(arrangement, alignment, ComposerAdapter.real(composer), changed));
    }
}
