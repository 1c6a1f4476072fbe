package unnamed;

import android.util.Log;

/**
 * Logging for the activity-result launchers.
 */
public final class LogUtils {
    private static final String TAG = "ActivityResult";

    private LogUtils() {
    }

    /** Logs the parts, joined, as an error. */
    public static void error(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.e(TAG, message.toString());
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
