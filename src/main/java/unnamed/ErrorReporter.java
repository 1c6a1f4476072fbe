package unnamed;

import android.util.Log;

/** Reports uncaught exceptions to the log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, ErrorReport report) {
        Log.e("WhiteZia", report.toString(), error);
    }
}
