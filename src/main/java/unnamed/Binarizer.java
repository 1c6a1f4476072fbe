package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;

/**
 * Turns a luminance source black and white by its histogram: zxing's GlobalHistogramBinarizer,
 * set up field by field (source, then the empty luminance row and 32 histogram buckets).
 */
public final class Binarizer {
    public static final byte[] EMPTY = new byte[0];
    public LuminanceSource source;
    public byte[] luminances;
    public int[] buckets;

    /**
     * zxing's binarizer over source.
     */
    public com.google.zxing.Binarizer toZxing() {
        return new GlobalHistogramBinarizer(this.source);
    }
}
