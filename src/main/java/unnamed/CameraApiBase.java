/*
 * Base of the camera stack's camera2 access: it looks up the camera service once from the context
 * and keeps the handler config, while subclasses open cameras and read characteristics, reporting
 * failures as CameraException.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

/**
 * The camera2 calls the camera stack makes, over the context's CameraManager.
 */
public abstract class CameraApiBase {
    /**
     * The android.hardware.camera2.CameraManager.
     */
    public final Object cameraManager;
    public final CameraApiConfig config;

    public CameraApiBase(Context context, CameraApiConfig config) {
        // Typed as Object because getSystemService returns Object; callers cast it.
        this.cameraManager = context.getSystemService(Context.CAMERA_SERVICE);
        this.config = config;
    }

    /**
     * Failures to open are reported as CameraException, not the platform's exception.
     */
    public abstract void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraException;

    public abstract CameraCharacteristics cameraCharacteristics(String cameraId) throws CameraException;
}
