package unnamed;

import android.util.Size;

/**
 * A camera's request for a surface to draw its preview into, of the given size.
 */
public final class PreviewSurfaceRequest {
    public final Size resolution;

    public PreviewSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }
}
