/*
 * Each of the six overridden callbacks wraps this holder and the session in a SessionStateDispatch
 * with its own code (0 active, 1 closed, 2 capture queue empty, 3 configured, 4 ready, 5 configure
 * failed) and posts it to the executor, so an event reaches the dispatch only when the executor
 * runs it.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/**
 * A capture session state callback that runs each event of delegate on executor.
 */
public final class SessionCallbackHolder extends CameraCaptureSession.StateCallback {
    /**
     * The events run in the order the camera reports them only if this executor keeps the order of
     * its tasks.
     */
    public final Executor executor;
    /**
     * Each dispatch receives this holder, not the delegate itself, so it reaches the delegate
     * through this field.
     */
    public final CameraCaptureSession.StateCallback delegate;

    public SessionCallbackHolder(Executor executor, CameraCaptureSession.StateCallback delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        this.executor.execute(new SessionStateDispatch(this, session, 0));
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        this.executor.execute(new SessionStateDispatch(this, session, 1));
    }

    @Override
    public void onCaptureQueueEmpty(CameraCaptureSession session) {
        this.executor.execute(new SessionStateDispatch(this, session, 2));
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        this.executor.execute(new SessionStateDispatch(this, session, 3));
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        this.executor.execute(new SessionStateDispatch(this, session, 4));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        // A failed configure is posted like the other events and is not handled here.
        this.executor.execute(new SessionStateDispatch(this, session, 5));
    }
}
