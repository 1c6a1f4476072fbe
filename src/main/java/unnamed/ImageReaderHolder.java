package unnamed;

import android.media.ImageReader;

/**
 * A camera ImageReader that, once closed, hands out no more images.
 */
public final class ImageReaderHolder implements ResultContext {
    public final Object lock = new Object();
    public final ImageReader reader;
    public boolean closed;

    public ImageReaderHolder(ImageReader reader) {
        this.reader = reader;
    }
}
