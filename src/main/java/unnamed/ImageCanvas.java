package unnamed;

/**
 * An image to draw (Compose's ImageBitmap).
 */
public interface ImageCanvas extends androidx.compose.ui.graphics.ImageBitmap {
}
