package unnamed;

import android.view.Surface;

/**
 * A surface that a surface processor draws into for its downstream node.
 */
public final class ProcessorSurface {
    public final Surface surface;

    public ProcessorSurface(Surface surface) {
        this.surface = surface;
    }
}
