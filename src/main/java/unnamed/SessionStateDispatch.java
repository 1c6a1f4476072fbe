/*
 * Runnable that forwards one capture session state event to the delegate of a
 * SessionCallbackHolder, choosing the callback by kind.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateDispatch implements Runnable {
    public final CameraCaptureSession session;
    public final SessionCallbackHolder callback;
    public final int kind;

    public SessionStateDispatch(SessionCallbackHolder callback, CameraCaptureSession session, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        this.session = session;
    }

    @Override
    public final void run() {
        // 0 is active, 1 closed, 2 capture queue empty, 3 configured and 4 ready. Every other
        // value, such as 7, reaches onConfigureFailed.
        switch (this.kind) {
            case 0:
                this.callback.delegate.onActive(this.session);
                break;
            case 1:
                this.callback.delegate.onClosed(this.session);
                break;
            case 2:
                this.callback.delegate.onCaptureQueueEmpty(this.session);
                break;
            case 3:
                this.callback.delegate.onConfigured(this.session);
                break;
            case 4:
                this.callback.delegate.onReady(this.session);
                break;
            default:
                this.callback.delegate.onConfigureFailed(this.session);
                break;
        }
    }
}
