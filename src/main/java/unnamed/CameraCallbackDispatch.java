/*
 * Runnable that delivers one availability event for a camera ID to the delegate of a
 * CameraCallbackHolder.
 */
package unnamed;

public final class CameraCallbackDispatch implements Runnable {
    public final String cameraId;
    public final CameraCallbackHolder callbacks;
    public final int kind;

    public CameraCallbackDispatch(CameraCallbackHolder callbacks, String cameraId, int kind) {
        super();
        this.kind = kind;
        this.callbacks = callbacks;
        this.cameraId = cameraId;
    }

    @Override
    public final void run() {
        // kind 0 reports the camera as available; every other value, such as 1, reports it as
        // unavailable.
        switch (this.kind) {
            case 0:
                this.callbacks.delegate.onCameraAvailable(this.cameraId);
                break;
            default:
                this.callbacks.delegate.onCameraUnavailable(this.cameraId);
                break;
        }
    }
}
