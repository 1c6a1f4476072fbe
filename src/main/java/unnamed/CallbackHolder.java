package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

/**
 * A capture callback whose future completes once its request has started, has failed or its
 * sequence was aborted (kind 3, the one the request monitor makes).
 */
public final class CallbackHolder extends CameraCaptureSession.CaptureCallback {
    public final RequestFuture future = new RequestFuture();

    public CallbackHolder(int kind) {
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        this.future.complete(null);
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        this.future.complete(null);
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        this.future.complete(null);
    }
}
