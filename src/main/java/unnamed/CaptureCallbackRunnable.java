/*
 * Defers one of several callbacks to a later run on whichever executor receives this Runnable,
 * packing the call's arguments into four untyped fields and choosing the call by switchId. Ids 0,
 * 1 and 2 unwrap the first field as a holder and forward a completed, progressed or failed camera2
 * capture event to its callback, with the session, request and result or failure in the next three
 * fields. Any other id releases a preview surface and clears the preview state that still refers
 * to this release.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

public final class CaptureCallbackRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int switchId;

    public CaptureCallbackRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // The casts rely on the constructor's argument order for each id; objects in the wrong
        // order only fail with ClassCastException when run executes, not at construction.
        switch (this.switchId) {
            case 0:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) obj4).callback).onCaptureCompleted((CameraCaptureSession) obj3, (CaptureRequest) obj2, (TotalCaptureResult) obj);
                break;
            case 1:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) obj4).callback).onCaptureProgressed((CameraCaptureSession) obj3, (CaptureRequest) obj2, (CaptureResult) obj);
                break;
            case 2:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) obj4).callback).onCaptureFailed((CameraCaptureSession) obj3, (CaptureRequest) obj2, (CaptureFailure) obj);
                break;
            default:
                TextureViewPreview preview = (TextureViewPreview) obj4;
                Surface surface = (Surface) obj3;
                ReleaseFuture releaseFuture = (ReleaseFuture) obj2;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) obj;
                MathUtils.logDebug("TextureViewImpl", "Safe to release surface.");
                SurfaceListener listener = preview.surfaceListener;
                // The listener is told the surface is unused before the surface is released, and
                // is then cleared so a later run does not call it again.
                if (listener != null) {
                    listener.onSurfaceNotInUse();
                    preview.surfaceListener = null;
                }
                surface.release();
                // Identity checks clear the future and the request only if the preview still holds
                // the ones captured here; if a newer one was installed meanwhile, it is kept.
                if (preview.releaseFuture == releaseFuture) {
                    preview.releaseFuture = null;
                }
                if (preview.surfaceRequest == surfaceRequest) {
                    preview.surfaceRequest = null;
                    break;
                }
                break;
        }
    }
}
