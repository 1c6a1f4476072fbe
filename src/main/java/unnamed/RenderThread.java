package unnamed;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The thread a surface processor draws on: running is an AtomicBoolean, thread the Thread.
 */
public final class RenderThread {
    public final Object running = new AtomicBoolean(false);
    public final Object thread;

    public RenderThread(Thread thread) {
        this.thread = thread;
    }

    /**
     * Stops drawing into surface, and releases it when release is true.
     */
    public void releaseSurface(Surface surface, boolean release) {
        if (release) {
            surface.release();
        }
    }
}
