package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/** Drawing of bitmaps into a draw scope's canvas, scaled to a destination size. */
public final class PaintScope {
    private PaintScope() {
    }

    /**
     * Draws the image's top-left srcSize part (packed ints) over dstSize (packed ints) at the
     * scope's origin; filterQuality 0 draws without filtering. mask marks defaulted arguments.
     */
    public static void drawImage(ForwardingDrawScope scope, BitmapImage image, long srcSize, long dstSize,
                                 float alpha, PaintColorFilter colorFilter, int filterQuality, int mask) {
        Paint paint = new Paint(filterQuality == 0 ? 0 : Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(255 * alpha));
        if (colorFilter instanceof wj) {
            paint.setColorFilter(((wj) colorFilter).getFilter());
        }
        scope.getDrawContext().getCanvas().nativeCanvas().drawBitmap(image.bitmap,
                new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize),
                new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize), paint);
    }
}
