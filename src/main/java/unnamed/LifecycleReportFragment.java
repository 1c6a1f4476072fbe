package unnamed;

import android.app.Fragment;

/**
 * The invisible fragment that reports an activity's start and resume to the process lifecycle
 * before API 29.
 */
public final class LifecycleReportFragment extends Fragment {
    public static final int reportToken = 0;
    public AppLifecycleTracker.Listener processListener;

    @Override
    public void onStart() {
        super.onStart();
        if (this.processListener != null) {
            this.processListener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.processListener != null) {
            this.processListener.onResume();
        }
    }
}
