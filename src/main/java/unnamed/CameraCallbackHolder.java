/*
 * Wraps a CameraManager availability callback so each of its events runs on a chosen executor
 * instead of the platform's callback thread.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * A camera availability callback that runs each event of delegate on executor.
 */
public final class CameraCallbackHolder extends CameraManager.AvailabilityCallback {
    public final Executor executor;
    public final CameraManager.AvailabilityCallback delegate;

    public CameraCallbackHolder(Executor executor, CameraManager.AvailabilityCallback delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        // Each event becomes a CameraCallbackDispatch task given this holder, to reach delegate,
        // and the camera id; 0 here and 1 below tell the two events apart.
        this.executor.execute(new CameraCallbackDispatch(this, cameraId, 0));
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        this.executor.execute(new CameraCallbackDispatch(this, cameraId, 1));
    }
}
