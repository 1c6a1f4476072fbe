package unnamed;

import android.graphics.Paint;

/** A paint for a text's highlights or a layout-bounds outline: an Android paint whose colour is set from a packed Compose colour. */
public final class PaintSpec implements CanvasPaint {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setColor(long color) {
        // An sRGB colour keeps its ARGB int in the high 32 bits.
        paint.setColor((int) (color >>> 32));
    }

    // The layout modifier's coordinator (ComposeLayoutNode): the layout-bounds outline.
    @Override
    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    @Override
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @Override
    public Paint asFrameworkPaint() {
        return paint;
    }
}
