package unnamed;

/**
 * Result as the Code 93 reader names it.
 */
public final class Resource extends Result {
    public Resource(String text, byte[] rawBytes, PointF[] points, com.google.zxing.BarcodeFormat format) {
        super(text, rawBytes, points, format);
    }
}
