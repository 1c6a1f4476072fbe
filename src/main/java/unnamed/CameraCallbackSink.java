package unnamed;

/**
 * Where a camera option sends its callbacks.
 */
public interface CameraCallbackSink {
}
