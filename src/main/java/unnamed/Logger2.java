package unnamed;

import android.util.Log;

/** The Compose runtime's own error reports: a broken invariant throws, the others are logged. */
public final class Logger2 {
    private static final String TAG = "ComposeRuntime";

    private Logger2() {
    }

    /** An internal error of the runtime: it cannot go on. */
    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    /** Logs an error that the caller then throws on its own. */
    public static void report(String message) {
        Log.e(TAG, message);
    }

    /** Logs an inconsistency that does not stop the work. */
    public static void log2(String message) {
        Log.w(TAG, message);
    }
}
