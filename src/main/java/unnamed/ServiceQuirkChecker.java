package unnamed;

/**
 * Checks the quirks of one camera's output sizes (kind 1).
 */
public final class ServiceQuirkChecker {
    public final String cameraId;

    public ServiceQuirkChecker(String cameraId, int kind) {
        this.cameraId = cameraId;
    }
}
