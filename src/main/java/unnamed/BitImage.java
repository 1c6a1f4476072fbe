package unnamed;

import com.google.zxing.common.BitMatrix;

/**
 * A black-and-white image: zxing's BitMatrix, with its size readable as fields.
 */
public final class BitImage extends TextLayout {
    public final BitMatrix bits;
    public final int width;
    public final int height;

    public BitImage(BitMatrix bits) {
        super(bits.getWidth());
        this.bits = bits;
        this.width = bits.getWidth();
        this.height = bits.getHeight();
    }

    /**
     * True for a black pixel.
     */
    public boolean get(int x, int y) {
        return this.bits.get(x, y);
    }
}
