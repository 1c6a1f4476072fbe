package unnamed;

import android.view.Surface;

/**
 * What became of a surface given to the camera: code 0 used and released, 1 never used, 3
 * already given once.
 */
public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
