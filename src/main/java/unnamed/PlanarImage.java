package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * The luminance of a camera frame: its Y plane (dataWidth by dataHeight bytes), of which the
 * width by height area at the top left is read. zxing's PlanarYUVLuminanceSource.
 */
public final class PlanarImage extends LuminanceSource {
    public final PlanarYUVLuminanceSource source;

    public PlanarImage(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        this.source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, 0, 0, width, height, false);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return this.source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return this.source.getMatrix();
    }
}
