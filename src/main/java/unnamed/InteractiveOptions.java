package unnamed;

import android.app.ActivityOptions;

/**
 * Activity options for sending a pending intent on the user's behalf.
 */
public final class InteractiveOptions {
    private InteractiveOptions() {
    }

    /** Lets the intent start its activity from the background (API 34 and up). */
    public static ActivityOptions withInteractive(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
