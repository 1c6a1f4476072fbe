package unnamed;

import android.graphics.Canvas;

/**
 * A canvas drawn on by nothing, which stands in while no real canvas is set.
 */
public final class CanvasCompat {
    public static final Canvas placeholder = new Canvas();

    private CanvasCompat() {
    }
}
