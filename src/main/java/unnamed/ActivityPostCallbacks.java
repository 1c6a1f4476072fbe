/*
 * Post-resume and post-start callbacks registered per activity on API 29 and above; they forward
 * resumes to the tracker and count started activities.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPostCallbacks extends EmptyActivityCallbacks {
    public final AppLifecycleTracker tracker;

    public ActivityPostCallbacks(AppLifecycleTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        activity.getClass();
        AppLifecycleTracker tracker = this.tracker;
        tracker.activityResumed();
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        activity.getClass();
        AppLifecycleTracker tracker = this.tracker;
        // Only the first start after ON_STOP was sent (count going from 0 to 1 with stopSent set)
        // makes the registry handle ON_START, mirroring onActivityStopped.
        int i = tracker.startedCount + 1;
        tracker.startedCount = i;
        if (i == 1 && tracker.stopSent) {
            tracker.registry.handleEvent(LifecycleEvent.ON_START);
            tracker.stopSent = false;
        }
    }
}
