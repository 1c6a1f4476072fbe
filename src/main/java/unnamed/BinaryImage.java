package unnamed;

import com.google.zxing.BinaryBitmap;

/**
 * A black-and-white image for the readers: zxing's BinaryBitmap over a binarizer.
 */
public final class BinaryImage {
    /**
     * Read before each image is made; holds nothing.
     */
    public static final Object DEFAULT = null;
    public final Binarizer binarizer;

    public BinaryImage(Binarizer binarizer) {
        this.binarizer = binarizer;
    }

    public BinaryBitmap toZxing() {
        return new BinaryBitmap(this.binarizer.toZxing());
    }
}
