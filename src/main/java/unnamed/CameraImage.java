/*
 * Read-only view of a camera frame's size, format, planes and metadata, closable through
 * AutoCloseable.
 */
package unnamed;

public interface CameraImage extends AutoCloseable {
    int getWidth();

    int getHeight();

    Plane[] getPlanes();

    int getFormat();

    Metadata getMetadata();
}
