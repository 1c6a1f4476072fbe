package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Wraps CameraManager calls so that CameraAccessException surfaces as CameraException, keeping the
 * original as cause.
 */
public class Camera2Api extends CameraApiBase {
    public Camera2Api(Context context, CameraApiConfig provider) {
        super(context, provider);
    }

    @Override
    public final void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraException {
        try {
            ((CameraManager)this.cameraManager).openCamera(cameraId, executor, callback);
            return;
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

    @Override
    public final CameraCharacteristics cameraCharacteristics(String cameraId) throws CameraException {
        try {
            return ((CameraManager)this.cameraManager).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }
}
