/*
 * Forwards each image-available event from an ImageReader to an executor as an ImageTask, unless
 * the owning holder is already closed.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    public final ImageReaderHolder owner;
    public final Executor executor;
    public final ResultCallback callback;

    public ImageAvailableDispatcher(ImageReaderHolder owner, Executor executor, ResultCallback resultCallback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = resultCallback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderHolder owner = this.owner;
        Executor executor = this.executor;
        ResultCallback resultCallback = this.callback;
        // The closed check and the submit happen together under owner.lock, so code that sets
        // closed under the same lock cannot slip in between them; execute is called while the lock
        // is held.
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new ImageTask(1, owner, resultCallback));
            }
        }
    }
}
