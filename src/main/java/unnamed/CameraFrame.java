package unnamed;

/**
 * One camera frame for the analyzer: the planes of a YUV_420_888 image, luminance first, and its
 * size. Closing it gives the image back to whoever made it.
 */
public final class CameraFrame implements AutoCloseable {
    public final int width;
    public final int height;
    public final Plane[] planes;
    public final Runnable onClose;

    public CameraFrame(int width, int height, Plane[] planes, Runnable onClose) {
        this.width = width;
        this.height = height;
        this.planes = planes;
        this.onClose = onClose;
    }

    @Override
    public void close() {
        this.onClose.run();
    }
}
