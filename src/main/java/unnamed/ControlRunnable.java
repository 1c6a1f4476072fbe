/*
 * Runnable that applies a boolean to one of two targets, chosen by kind. For kind 0 it turns a
 * CameraControl on or off; for any other kind it sets whether a CaptureSession has recording
 * requested.
 */
package unnamed;

public final class ControlRunnable implements Runnable {

    public final boolean flag;
    public final int kind;
    public final Object target;

    public ControlRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraControl control = (CameraControl) this.target;
                // Nothing happens when the flag matches the current state, so repeated calls with
                // the same value have no effect.
                if (control.active != this.flag) {
                    control.active = this.flag;
                    if (this.flag) {
                        if (control.pendingActivation) {
                            // A ProbeTask is queued only if an activation was pending; clearing
                            // the flag afterwards keeps it from being queued a second time.
                            control.host.getExecutor().submit(new ProbeTask(4, control), control.executor);
                            control.pendingActivation = false;
                        }
                    } else {
                        ConfigException exception = new ConfigException("The camera control has became inactive.");
                        // A waiting completer is failed with the exception and then dropped, so it
                        // completes only once and a later deactivation finds nothing to fail.
                        if (control.completer != null) {
                            control.completer.completeExceptionally(exception);
                            control.completer = null;
                        }
                    }
                }
                break;
            default:
                CaptureSession session = (CaptureSession) this.target;
                session.recordingRequested = this.flag;
                // The recording request is always stored, but recording is applied straight away
                // only when the flag is true and the session is in state 4.
                if (this.flag && session.state == 4) {
                    session.applyRecording(false);
                }
                break;
        }
    }
}
