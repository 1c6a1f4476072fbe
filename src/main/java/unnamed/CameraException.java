/*
 * Wraps camera failures in a checked exception that carries a numeric errorCode. The code is
 * either a fixed value for the characteristics-creation and Do Not Disturb cases or the reason
 * taken from a CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraException extends Exception {
    public static final Set<Integer> ERROR_CODES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(4, 5, 1, 2, 3)));
    public final int errorCode;

    static {
        Collections.unmodifiableSet(new HashSet<>(Arrays.asList(10001, 10002)));
    }

    public CameraException(String message, AssertionError cause) {
        // The message is built as "NAME (code): message", for example
        // "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): " followed by the caller's text.
        super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, message), cause);
        this.errorCode = 10002;
        if (ERROR_CODES.contains(10002)) {
            new CameraAccessException(10002, message, cause);
        }
    }

    public CameraException(RuntimeException cause) {
        super("Some API 28 devices cannot access the camera when the device is in \"Do Not Disturb\" mode. The camera will not be accessible until \"Do Not Disturb\" mode is disabled.", cause);
        this.errorCode = 10001;
        if (ERROR_CODES.contains(10001)) {
            new CameraAccessException(10001, null, cause);
        }
    }

    public CameraException(CameraAccessException e) {
        super(e.getMessage(), e);
        // Here the code is the reason reported by the wrapped platform exception.
        this.errorCode = e.getReason();
    }
}
