package unnamed;

/**
 * An image drawn as one layer, at the given offset.
 */
public final class CanvasLayer {
    public final ImageCanvas image;
    public final float offset;

    public CanvasLayer(ImageCanvas image, float offset) {
        this.image = image;
        this.offset = offset;
    }
}
