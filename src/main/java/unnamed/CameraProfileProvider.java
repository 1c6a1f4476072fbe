package unnamed;

/**
 * A source of the camcorder profiles of a camera, by camera id and quality.
 */
public interface CameraProfileProvider {
}
