package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Runs the TextureView of a preview: detachedTexture is its texture while the view is detached
 * and the camera still draws into it.
 */
public final class TextureViewController {
    public SurfaceTexture detachedTexture;
}
