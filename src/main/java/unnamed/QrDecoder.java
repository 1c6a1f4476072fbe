package unnamed;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes barcodes of the hinted formats: zxing's MultiFormatReader. The hints use the readers'
 * DecodeHintType, and are passed on under zxing's names.
 */
public final class QrDecoder {
    /**
     * zxing's reader, made by setHints; null before.
     */
    public MultiFormatReader readers;

    public void setHints(Map hints) {
        Map<com.google.zxing.DecodeHintType, Object> zxingHints = null;
        if (hints != null) {
            zxingHints = new EnumMap<>(com.google.zxing.DecodeHintType.class);
            for (Object entry : hints.entrySet()) {
                Map.Entry hint = (Map.Entry) entry;
                zxingHints.put(com.google.zxing.DecodeHintType.valueOf(((DecodeHintType) hint.getKey()).name()), hint.getValue());
            }
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(zxingHints);
        this.readers = reader;
    }

    /**
     * The code in image, or NotFoundException when it holds none that can be read.
     */
    public Result decode(BinaryImage image) throws NotFoundException {
        com.google.zxing.Result result = this.readers.decodeWithState(image.toZxing());
        return new Result(result.getText(), result.getRawBytes(), null, result.getBarcodeFormat());
    }

    public void reset() {
        if (this.readers != null) {
            this.readers.reset();
        }
    }
}
