package unnamed;

/**
 * How the preview view shows the camera: PERFORMANCE on a SurfaceView, COMPATIBLE on a
 * TextureView.
 */
public enum PreviewMode {
    PERFORMANCE,
    COMPATIBLE
}
