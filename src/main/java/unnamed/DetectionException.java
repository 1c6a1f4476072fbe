package unnamed;

/**
 * NotFoundException as the detectors name it.
 */
public final class DetectionException extends NotFoundException {
    private static final DetectionException INSTANCE = new DetectionException();

    public static DetectionException instance() {
        return INSTANCE;
    }
}
