/*
 * Captures the arguments of a lost-buffer event so it can run later from any executor, then
 * forwards them unchanged to the capture callback held in callbackHolder.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostNotifier implements Runnable {
    public CaptureBufferLostNotifier(CaptureCallbackHolder callbackHolder, CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        this.callbackHolder = callbackHolder;
        this.session = session;
        this.request = request;
        this.target = target;
        this.frameNumber = frameNumber;
    }

    /**
     * callbackHolder.callback is read and cast when run executes, so at that moment it must hold a
     * CameraCaptureSession.CaptureCallback or a ClassCastException is thrown.
     */
    @Override
    public final void run() {
        ((CameraCaptureSession.CaptureCallback) this.callbackHolder.callback).onCaptureBufferLost(this.session, this.request, this.target, this.frameNumber);
    }

    public final CaptureCallbackHolder callbackHolder;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface target;
    public final long frameNumber;
}
