package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads camera frames into plain arrays.
 */
public final class FrameConverter {
    private FrameConverter() {
    }

    /**
     * The frame's luminance (Y plane), one byte per pixel, row after row.
     */
    public static byte[] toLuminanceBytes(CameraFrame frame) {
        Plane plane = frame.planes[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int width = frame.width;
        int height = frame.height;
        byte[] bytes = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bytes[y * width + x] = buffer.get(buffer.position() + y * rowStride + x * pixelStride);
            }
        }
        return bytes;
    }
}
