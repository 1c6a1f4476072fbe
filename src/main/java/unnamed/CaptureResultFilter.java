package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Waits for a capture result: matches returns true once the awaited one has come.
 */
public interface CaptureResultFilter {
    boolean matches(TotalCaptureResult result);
}
