package unnamed;

import android.graphics.Bitmap;

/**
 * An image to draw, held as an Android bitmap.
 */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
