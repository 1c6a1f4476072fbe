package unnamed;

import android.util.Log;

/**
 * Static helpers of several parts.
 */
public final class MathUtils {
    private MathUtils() {
    }

    // Camera

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
