package unnamed;

/** An image in memory: the Android bitmap it holds. */
public interface u8 {
    android.graphics.Bitmap getBitmap();
}
