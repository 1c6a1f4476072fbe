package unnamed;

/**
 * Completes when the camera has let go of a preview surface.
 */
public interface ReleaseFuture extends ListenableFuture {
}
