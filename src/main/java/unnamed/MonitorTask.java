package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Run when a monitored request's future is done (kind 9): drops the future from the monitor's
 * pending ones.
 */
public final class MonitorTask implements Runnable {
    private final RequestMonitor monitor;
    private final CallbackHolder listener;
    private final RequestFuture future;

    public MonitorTask(RequestMonitor monitor, CallbackHolder listener, RequestFuture future, int kind) {
        this.monitor = monitor;
        this.listener = listener;
        this.future = future;
    }

    @Override
    public void run() {
        Log.d("RequestMonitor", "RequestListener " + this.listener + " done " + this.monitor);
        ((List<?>) this.monitor.state).remove(this.future);
    }
}
