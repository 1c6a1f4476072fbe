package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole process, from the counts of started and resumed activities: it
 * starts with the first started activity, stops after the last one stops, and pauses 700 ms after
 * the last resumed activity pauses, unless another resumes first.
 */
public final class AppLifecycleTracker implements LifecycleOwner {

    /** Told when an activity starts or resumes. */
    public interface Listener {
        void onStart();

        void onResume();
    }

    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LifecycleTracker registry = new LifecycleTracker(new LifecycleRegistry(this));
    public final Runnable delayedPauseRunnable = () -> {
        if (this.resumedCount == 0) {
            this.pauseSent = true;
            this.registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (this.startedCount == 0 && this.pauseSent) {
            this.registry.handleEvent(LifecycleEvent.ON_STOP);
            this.stopSent = true;
        }
    };
    public final Listener dispatchListener = new Listener() {
        @Override
        public void onStart() {
            AppLifecycleTracker tracker = AppLifecycleTracker.this;
            tracker.startedCount++;
            if (tracker.startedCount == 1 && tracker.stopSent) {
                tracker.registry.handleEvent(LifecycleEvent.ON_START);
                tracker.stopSent = false;
            }
        }

        @Override
        public void onResume() {
            activityResumed();
        }
    };

    public void activityResumed() {
        this.resumedCount++;
        if (this.resumedCount == 1) {
            if (this.pauseSent) {
                this.registry.handleEvent(LifecycleEvent.ON_RESUME);
                this.pauseSent = false;
            } else {
                this.handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
