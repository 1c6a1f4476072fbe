/*
 * Delegates every image query to the wrapped camera image. close closes that image first and then
 * calls each added callback with this wrapper. The callbacks are copied under the list's lock, so
 * one added during close is not called in that round, and delivery runs outside the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera image passed on as it is, except that closing it also tells the callbacks added.
 */
public class ImageWrapper implements CameraImage, ResultContext {
    public final CameraImage image;
    public final List<ResultCallback> callbacks = new ArrayList<>();

    public ImageWrapper(CameraImage image) {
        this.image = image;
    }

    public final void addCallback(ResultCallback callback) {
        synchronized (this.callbacks) {
            this.callbacks.add(callback);
        }
    }

    @Override
    public void close() {
        try {
            // If closing the image fails, the exception is rethrown wrapped and no callback is
            // called.
            this.image.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<ResultCallback> callbacks;
        synchronized (this.callbacks) {
            callbacks = new ArrayList<>(this.callbacks);
        }
        // A callback that throws stops delivery to every callback after it.
        for (ResultCallback callback : callbacks) {
            try {
                callback.deliver(this);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public Plane[] getPlanes() {
        return this.image.getPlanes();
    }

    @Override
    public int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public Metadata getMetadata() {
        return this.image.getMetadata();
    }
}
