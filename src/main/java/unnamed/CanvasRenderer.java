package unnamed;

/** A draw scope: what its drawing reaches through the draw context. */
public interface CanvasRenderer {
    CanvasContext getDrawContext();

    // Brush fills of SwitchedContinuation kinds 6, 7 and 11, in Kotlin's $default form: mask bit 2
    // leaves topLeft at 0, 4 the size at the scope's, 8 alpha at 1 (4 for an outline); style
    // stays the default fill.

    /** Fills outline with brush over what the scope drew. */
    static void drawOutline(CanvasRenderer scope, ShapeStyle outline, DrawScope brush, float alpha, Object style, int mask) {
        scope.getDrawContext().getCanvas().nativeCanvas().drawPath(outline.getPath(), fill(brush, (mask & 4) != 0 ? 1.0f : alpha));
    }

    /** Fills the rectangle of size at topLeft (packed float pairs) with brush. */
    static void drawRect(CanvasRenderer scope, DrawScope brush, long topLeft, long size, float alpha, Object style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? scope.getDrawContext().getSize() : size;
        float left = Offset.x(origin);
        float top = Offset.y(origin);
        scope.getDrawContext().getCanvas().nativeCanvas().drawRect(left, top, left + Offset.x(extent), top + Offset.y(extent),
                fill(brush, (mask & 8) != 0 ? 1.0f : alpha));
    }

    private static android.graphics.Paint fill(DrawScope brush, float alpha) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(brush.getColor());
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        return paint;
    }
}
