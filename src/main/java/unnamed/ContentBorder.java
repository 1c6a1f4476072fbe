package unnamed;

import androidx.compose.foundation.BorderStroke;

/** A chip's border: foundation's BorderStroke (width and brush). */
public final class ContentBorder {
    public final BorderStroke stroke;

    public ContentBorder(BorderStroke stroke) {
        this.stroke = stroke;
    }
}
