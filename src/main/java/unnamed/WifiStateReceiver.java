/*
 * On each broadcast it receives, runs NetworkMonitor.reportWifiState again with the monitor, the
 * last state and the sink it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives WIFI_STATE_CHANGED and reports the Wi-Fi state of NetworkMonitor again.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;
    public final NetworkState last;
    public final SuspendFunction1 sink;

    public WifiStateReceiver(NetworkMonitor monitor, NetworkState last, SuspendFunction1 sink) {
        this.monitor = monitor;
        this.last = last;
        this.sink = sink;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Neither the context nor the intent is read, so every broadcast delivered to this
        // receiver triggers the same report.
        NetworkMonitor.reportWifiState(monitor, last, sink, 0L);
    }
}
