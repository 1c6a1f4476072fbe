/*
 * Defers a CameraCaptureSession.CaptureCallback onCaptureSequenceCompleted call, carrying the
 * session, sequence id and frame number so it can run later on whatever thread receives this
 * Runnable.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCompletedRunnable implements Runnable {
    public final CaptureCallbackHolder wrapper;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long frameNumber;

    /**
     * wrapper.callback must be a CameraCaptureSession.CaptureCallback, or run throws ClassCastException.
     */
    public CaptureCompletedRunnable(CaptureCallbackHolder callbackWrapper, CameraCaptureSession captureSession, int i, long j) {
        this.wrapper = callbackWrapper;
        this.session = captureSession;
        this.sequenceId = i;
        this.frameNumber = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((CameraCaptureSession.CaptureCallback) this.wrapper.callback).onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
