/*
 * Receives camera2 capture events and posts each one to executor, where the wrapped callback
 * handles it. Completed, progressed and failed events share CaptureCallbackRunnable and are told
 * apart by its last argument (0, 1 or 2). Buffer loss and sequence completion use their own
 * runnables, and start and abort events are forwarded through lambdas.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A capture callback that runs each event of callback (a CameraCaptureSession.CaptureCallback) on
 * executor.
 */
public final class CaptureCallbackHolder extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    /**
     * Held as Object, so each forward casts it back to a CaptureCallback before calling it.
     */
    public final Object callback;

    public CaptureCallbackHolder(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // Kind 0 makes the runnable deliver a completed capture with its full result.
        this.executor.execute(new CaptureCallbackRunnable(this, session, request, result, 0));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        // Kind 1 delivers a progress event, which carries only a partial result.
        this.executor.execute(new CaptureCallbackRunnable(this, session, request, partialResult, 1));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        // Kind 2 delivers a failure, which carries a CaptureFailure in the slot where the other
        // kinds carry a result.
        this.executor.execute(new CaptureCallbackRunnable(this, session, request, failure, 2));
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        this.executor.execute(new CaptureBufferLostNotifier(this, session, request, target, frameNumber));
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.executor.execute(new CaptureCompletedRunnable(this, session, sequenceId, frameNumber));
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        // The lambda captures every argument, so the callback receives the same values whenever
        // the executor runs it.
        this.executor.execute(() -> ((CameraCaptureSession.CaptureCallback) this.callback).onCaptureStarted(session, request, timestamp, frameNumber));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        this.executor.execute(() -> ((CameraCaptureSession.CaptureCallback) this.callback).onCaptureSequenceAborted(session, sequenceId));
    }
}
