/*
 * Feeds activity callbacks into a shared AppLifecycleTracker. Below API 29, each created activity
 * gets the tracker's dispatch listener attached to its report fragment. On API 29 and above, each
 * activity gets an ActivityPostCallbacks registered before it is created. Pause and stop callbacks
 * decrement the tracker's resumed and started counts. A resumed count of zero only schedules the
 * tracker's delayed pause runnable, while a started count of zero after a pause was sent makes the
 * registry handle ON_STOP.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends EmptyActivityCallbacks {
    public final AppLifecycleTracker tracker;

    public ActivityLifecycleTracker(AppLifecycleTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    final public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        if (Build.VERSION.SDK_INT < 29) {
            AppLifecycleTracker tracker = this.tracker;
            int i = LifecycleReportFragment.reportToken;
            // The fragment is looked up by this fixed tag; the getClass call below throws
            // NullPointerException when the activity has no such fragment.
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            LifecycleReportFragment reportFragment = (LifecycleReportFragment) findFragmentByTag;
            reportFragment.processListener = tracker.dispatchListener;
        }
    }

    @Override
    final public void onActivityPaused(Activity activity) {
        activity.getClass();
        AppLifecycleTracker tracker = this.tracker;
        int i = tracker.resumedCount - 1;
        tracker.resumedCount = i;
        // Only the transition to zero resumed activities schedules the pause, and it runs 700 ms
        // later rather than at once.
        if (i != 0) {
            return;
        }
        Handler handler = tracker.handler;
        handler.getClass();
        handler.postDelayed(tracker.delayedPauseRunnable, 700L);
    }

    @Override
    final public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        AppLifecycleTracker tracker = this.tracker;
        ActivityCallbacksApi29.register(activity, new ActivityPostCallbacks(tracker));
    }

    @Override
    final public void onActivityStopped(Activity activity) {
        activity.getClass();
        AppLifecycleTracker tracker = this.tracker;
        int i = tracker.startedCount - 1;
        tracker.startedCount = i;
        // ON_STOP goes out only when the last started activity stops after a pause was already
        // sent; stopSent then lets the next first start send ON_START.
        if (i == 0 && tracker.pauseSent) {
            tracker.registry.handleEvent(LifecycleEvent.ON_STOP);
            tracker.stopSent = true;
        }
    }
}
