package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceReleaser implements vz {

    /**
     * Selects the branch in accept and fixes how first and second are cast; a mismatched pair
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceReleaser(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                ReleaseEvent releaseEvent = (ReleaseEvent) obj;
                surface.release();
                surfaceTexture.release();
                break;
            case 1:
                Session session = (Session) this.first;
                TrackedResource trackedResource = (TrackedResource) this.second;
                CloseEvent closeEvent = (CloseEvent) obj;
                trackedResource.close();
                // remove returns null when no Surface is registered or it was already removed, so
                // a repeated call for the same resource only closes it again.
                Surface removedSurface = (Surface) session.surfaces.remove(trackedResource);
                if (removedSurface != null) {
                    RenderThread renderThread = session.renderThread;
                    // The running flag is set and ThreadUtil.join is awaited before
                    // releaseSurface, so the release follows the join's return.
                    ThreadUtil.setFlag((AtomicBoolean) renderThread.running, true);
                    ThreadUtil.join((Thread) renderThread.thread);
                    renderThread.releaseSurface(removedSurface, true);
                    break;
                }
                break;
            default:
                CameraSession cameraSession = (CameraSession) this.first;
                TrackedResource trackedResource2 = (TrackedResource) this.second;
                CloseEvent closeEvent2 = (CloseEvent) obj;
                trackedResource2.close();
                Surface removedSurface2 = (Surface) cameraSession.surfaces.remove(trackedResource2);
                if (removedSurface2 != null) {
                    RenderThread renderThread2 = cameraSession.renderThread;
                    ThreadUtil.setFlag((AtomicBoolean) renderThread2.running, true);
                    ThreadUtil.join((Thread) renderThread2.thread);
                    renderThread2.releaseSurface(removedSurface2, true);
                    break;
                }
                break;
        }
    }
}
