package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Activity lifecycle callbacks on one activity, from API 29.
 */
public final class ActivityCallbacksApi29 {
    private ActivityCallbacksApi29() {
    }

    public static void register(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
