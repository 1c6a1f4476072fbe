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

    // Shape drawing and units; colours, offsets and sizes packed as in gr.

    void drawArc(long color, long startAngle, long sweepAngle, int style);

    void drawCircle(long color, float radius, long center, ca0 style);

    void drawImage(u8 image, long srcOffset, long srcSize, long dstOffset, float alpha, wj colorFilter, int filterQuality);

    void drawLayer(ShapeStyle layer, ml parentScope, float alpha, ca0 style, int colorFilter);

    void drawLine(long color, long start, long end, long strokeWidth, ca0 style);

    void drawOutline(ShapeStyle shape, long color, ca0 style);

    void drawRect(long color, long topLeft, long size, float alpha, int style);

    void drawRoundRect(long color, float radiusX, float radiusY, long topLeft, long size, a62 paint);

    float getDensity();

    float getFontScale();

    tu0 getLayoutDirection();

    /** The size drawn in (packed floats). */
    default long getSize() {
        return getDrawContext().getSize();
    }

    /** The middle of the size drawn in (packed floats). */
    default long getCenter() {
        long size = getSize();
        return Offset.pack(Offset.x(size) / 2.0f, Offset.y(size) / 2.0f);
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** dp as a text size in sp (packed: unit 1 in the high 32 bits, value's float bits low). */
    default long dpToSp(float dp) {
        return (1L << 32) | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** Pixels as a text size in sp (packed as in dpToSp). */
    default long dpToSize(float px) {
        return dpToSp(pxToDp(px));
    }

    /** A dp size (packed floats) in pixels. */
    default long toSizeFromPx(long dpSize) {
        return Offset.pack(dpToPx(Offset.x(dpSize)), dpToPx(Offset.y(dpSize)));
    }

    default float toDpFromInt(int px) {
        return px / getDensity();
    }

    /** A pixel size (packed floats) in dp. */
    default long toDpFromSize(long size) {
        return Offset.pack(pxToDp(Offset.x(size)), pxToDp(Offset.y(size)));
    }

    /** A text size (packed as in dpToSp) in dp; em and unspecified sizes fail. */
    default float toDpFromPx(long sp) {
        if ((sp >>> 32) != 1L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float toPxFromSp(long sp) {
        return dpToPx(toDpFromPx(sp));
    }

    // (m1: short names)
    default CanvasContext D() {
        return getDrawContext();
    }

    default long d() {
        return getSize();
    }
}
