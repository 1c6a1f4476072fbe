package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A draw scope that draws onto the canvas of its draw context (fontCache), with the density and
 * layout direction in params. Colours are packed as Compose keeps them (ARGB in the high 32 bits);
 * offsets and sizes are packed float pairs, whole-pixel ones packed int pairs.
 */
public final class gr implements CanvasRenderer {
    public final CanvasContext fontCache = new CanvasContext(null, 0L);
    public final fr params = fontCache.params;

    public gr() {
        fontCache.owner = this;
    }

    private android.graphics.Canvas canvas() {
        return fontCache.getCanvas().nativeCanvas();
    }

    private static Paint paint(long color, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        return paint;
    }

    /** An arc of the oval filling the scope, from and over the angles (degrees, float bits). */
    @Override
    public void drawArc(long color, long startAngle, long sweepAngle, int style) {
        long size = getSize();
        canvas().drawArc(0.0f, 0.0f, Offset.x(size), Offset.y(size), Float.intBitsToFloat((int) startAngle),
                Float.intBitsToFloat((int) sweepAngle), false, paint(color, 1.0f));
    }

    @Override
    public void drawCircle(long color, float radius, long center, ca0 style) {
        canvas().drawCircle(Offset.x(center), Offset.y(center), radius, paint(color, 1.0f));
    }

    @Override
    public void drawImage(u8 image, long srcOffset, long srcSize, long dstOffset, float alpha, wj colorFilter, int filterQuality) {
        Bitmap bitmap = image.getBitmap();
        int left = (int) (srcOffset >> 32);
        int top = (int) srcOffset;
        int width = (int) (srcSize >> 32);
        int height = (int) srcSize;
        float x = Offset.x(dstOffset);
        float y = Offset.y(dstOffset);
        Paint paint = new Paint(filterQuality == 0 ? 0 : Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(255 * alpha));
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.getFilter());
        }
        canvas().drawBitmap(bitmap, new Rect(left, top, left + width, top + height), new RectF(x, y, x + width, y + height), paint);
    }

    /** Fills the outline with the brush's colour when it has one (else black), at alpha. */
    @Override
    public void drawLayer(ShapeStyle layer, ml parentScope, float alpha, ca0 style, int colorFilter) {
        int argb = parentScope instanceof DrawScope ? ((DrawScope) parentScope).getColor() : 0xFF000000;
        canvas().drawPath(layer.getPath(), paint((long) argb << 32, alpha));
    }

    /** A line of the given width (float bits). */
    @Override
    public void drawLine(long color, long start, long end, long strokeWidth, ca0 style) {
        Paint paint = paint(color, 1.0f);
        paint.setStrokeWidth(Float.intBitsToFloat((int) strokeWidth));
        canvas().drawLine(Offset.x(start), Offset.y(start), Offset.x(end), Offset.y(end), paint);
    }

    @Override
    public void drawOutline(ShapeStyle shape, long color, ca0 style) {
        canvas().drawPath(shape.getPath(), paint(color, 1.0f));
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, int style) {
        float left = Offset.x(topLeft);
        float top = Offset.y(topLeft);
        canvas().drawRect(left, top, left + Offset.x(size), top + Offset.y(size), paint(color, alpha));
    }

    @Override
    public void drawRoundRect(long color, float radiusX, float radiusY, long topLeft, long size, a62 paint) {
        float left = Offset.x(topLeft);
        float top = Offset.y(topLeft);
        canvas().drawRoundRect(left, top, left + Offset.x(size), top + Offset.y(size), radiusX, radiusY, paint(color, 1.0f));
    }

    @Override
    public CanvasContext getDrawContext() {
        return fontCache;
    }

    @Override
    public float getDensity() {
        return params.density.getDensity();
    }

    @Override
    public float getFontScale() {
        return params.density.getFontScale();
    }

    @Override
    public tu0 getLayoutDirection() {
        return params.layoutDirection;
    }

    @Override
    public long getSize() {
        return fontCache.getSize();
    }
}
