package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * A decoded barcode: its text, raw bytes, points and format, and what the reader adds about it.
 */
public class Result {
    public final String text;
    public final byte[] rawBytes;
    public final PointF[] points;
    public final com.google.zxing.BarcodeFormat format;
    public final Map<com.google.zxing.ResultMetadataType, Object> metadata = new EnumMap<>(com.google.zxing.ResultMetadataType.class);

    public Result(String text, byte[] rawBytes, PointF[] points, com.google.zxing.BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.points = points;
        this.format = format;
    }

    public final void putMetadata(com.google.zxing.ResultMetadataType type, Object value) {
        this.metadata.put(type, value);
    }
}
