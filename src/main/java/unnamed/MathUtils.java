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

    // Coroutines (group b, helper i4)

    /** What a removed node of a lock-free list (LockFreeNode) holds in place of its next node. */
    public static final Object REMOVED = new Object();

    // Compose UI (issue 6): the apps icon, built on first use.
    public static VectorIcon appsIcon;
}
