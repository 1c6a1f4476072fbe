package unnamed;

import android.graphics.Canvas;

/** The Android canvas under a Compose drawing canvas. */
public final class c6 {
    private c6() {
    }

    public static Canvas a(DrawingCanvas canvas) {
        return canvas.nativeCanvas();
    }
}
