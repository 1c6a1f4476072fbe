package unnamed;

import android.graphics.Paint;

/** A paint for a text's highlights: an Android paint whose colour is set from a packed Compose colour. */
public final class PaintSpec {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        // An sRGB colour keeps its ARGB int in the high 32 bits.
        paint.setColor((int) (color >>> 32));
    }
}
