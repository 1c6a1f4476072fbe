package unnamed;

import android.graphics.Path;

/** What a text's drawing paints on: save and restore, clip, and fill a path. */
public interface DrawingCanvas {
    void save();

    void restore();

    /** Clips to the rectangle; op 0 cuts it out (difference), 1 keeps only it (intersect). */
    void clipRect(float left, float top, float right, float bottom, int op);

    void drawPath(Path path, PaintSpec paint);

    /** The Android canvas underneath, which Compose's paragraphs paint on. */
    android.graphics.Canvas nativeCanvas();

    static void clipToBounds(DrawingCanvas canvas, Bounds bounds) {
        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }

    // The layout modifier's coordinator (ComposeLayoutNode): the layout-bounds outline.
    default void drawRect(float left, float top, float right, float bottom, CanvasPaint paint) {
        nativeCanvas().drawRect(left, top, right, bottom, paint.asFrameworkPaint());
    }
}
