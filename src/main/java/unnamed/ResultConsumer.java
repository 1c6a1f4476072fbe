package unnamed;

/**
 * Told what became of a surface given to the camera.
 */
public interface ResultConsumer {
    void accept(SurfaceResult result);
}
