package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * A camera's zoom: its ratio range, the options it puts on each capture request, its reset and
 * the capture results it reads.
 */
public interface CaptureListener {
    float getMaxZoomRatio();

    float getMinZoomRatio();

    void applySettings(RequestOptionsBuilder builder);

    void reset();

    void onCaptureCompleted(TotalCaptureResult result);
}
