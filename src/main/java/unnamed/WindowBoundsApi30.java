package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reads an activity's window bounds on API 30 and up, from the window manager's current metrics.
 */
public final class WindowBoundsApi30 extends LegacyWindowBounds {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30();

    private WindowBoundsApi30() {
        super(30);
    }

    @Override
    public Rect currentBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
