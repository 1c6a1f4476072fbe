package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * A border: its width in dp and the brush it is painted with.
 */
public final class BorderSpec {
    public final float width;
    public final Brush fill;

    public BorderSpec(float width, Brush fill) {
        this.width = width;
        this.fill = fill;
    }
}
