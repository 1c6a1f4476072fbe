package unnamed;

/**
 * The preview drawn on a TextureView: the surface request it serves, the future of that surface's
 * release, and who to tell when the camera no longer uses the surface.
 */
public final class TextureViewPreview {
    public PreviewSurfaceRequest surfaceRequest;
    public ReleaseFuture releaseFuture;
    public SurfaceListener surfaceListener;
}
