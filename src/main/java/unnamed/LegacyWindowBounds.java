package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reads an activity's window bounds before API 30, from the size of the display area the window
 * may use (which follows multi-window sizing).
 */
public class LegacyWindowBounds {
    public static final LegacyWindowBounds API_29 = new LegacyWindowBounds(29);
    public static final LegacyWindowBounds API_28 = new LegacyWindowBounds(28);
    public static final LegacyWindowBounds BASE = new LegacyWindowBounds(0);

    public final int sdk;

    LegacyWindowBounds(int sdk) {
        this.sdk = sdk;
    }

    public Rect currentBounds(Activity activity) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
