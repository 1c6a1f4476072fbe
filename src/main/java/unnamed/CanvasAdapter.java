/*
 * Forwards save, restore, clipping and path drawing to whichever Android canvas nativeCanvas holds
 * when the call is made, so the target can be swapped between calls; until a real canvas is set,
 * calls go to the shared placeholder canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

/** A {@link DrawingCanvas} over an Android canvas that can be swapped (a layer's recording canvas). */
public final class CanvasAdapter implements DrawingCanvas {
    public Canvas nativeCanvas = CanvasCompat.placeholder;

    @Override
    public void save() {
        nativeCanvas.save();
    }

    @Override
    public void restore() {
        nativeCanvas.restore();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int op) {
        // Op 0 removes the rectangle from the clip; any other op value narrows the clip to the
        // rectangle.
        if (op == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void drawPath(Path path, PaintSpec paint) {
        // The path is drawn with the Android paint carried inside the paint spec.
        nativeCanvas.drawPath(path, paint.paint);
    }

    @Override
    public Canvas nativeCanvas() {
        return nativeCanvas;
    }
}
