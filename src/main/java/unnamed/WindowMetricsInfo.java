package unnamed;

import android.graphics.Rect;

/**
 * A window's bounds and its density (pixels per dp).
 */
public final class WindowMetricsInfo {
    public final WindowRect bounds;
    public final float density;

    public WindowMetricsInfo(WindowRect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsInfo(Rect bounds, float density) {
        this(new WindowRect(bounds), density);
    }
}
