/*
 * When run, hands owner to callback.deliver and wraps any exception from the callback in an
 * IllegalStateException, because run cannot throw checked exceptions.
 */
package unnamed;

/**
 * Tells the callback (kind 1) that owner has an image to read.
 */
public final class ImageTask implements Runnable {
    public final int kind;
    public final ImageReaderHolder owner;
    public final ResultCallback callback;

    public ImageTask(int kind, ImageReaderHolder owner, ResultCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            this.callback.deliver(this.owner);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
