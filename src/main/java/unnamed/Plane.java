package unnamed;

import java.nio.ByteBuffer;

/**
 * One plane of a camera image: its pixels and how they are laid out.
 */
public interface Plane {
    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();
}
