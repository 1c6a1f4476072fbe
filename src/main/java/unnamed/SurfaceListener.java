package unnamed;

/**
 * Told when the camera no longer draws into a preview surface.
 */
public interface SurfaceListener {
    void onSurfaceNotInUse();
}
