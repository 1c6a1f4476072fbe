/*
 * Forwards every change NetworkMonitor's callbacks see (a network becoming available, being lost
 * or changing capabilities) to one of the monitor's checks. The check rereads the active network
 * on the main thread and calls the sink only when the answer differs from the value held in last.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network callback of NetworkMonitor: kind 1 reports the Wi-Fi state, kind 0 the connectivity,
 * to the sink on every change of a network.
 */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public final NetworkState last;
    public final SuspendFunction1 sink;
    public final int kind;

    public NetworkCallback(NetworkMonitor monitor, NetworkState last, SuspendFunction1 sink, int kind) {
        this.monitor = monitor;
        this.last = last;
        this.sink = sink;
        this.kind = kind;
    }

    /**
     * Kind 1 checks for the Wi-Fi transport, and any other kind checks for validated internet. A
     * delay of 0 queues the check on the main handler without waiting.
     */
    private void report() {
        if (kind == 1) {
            NetworkMonitor.reportWifiState(monitor, last, sink, 0L);
        } else {
            NetworkMonitor.reportConnectivity(monitor, last, sink, 0L);
        }
    }

    @Override
    public void onAvailable(Network network) {
        // The network passed in is ignored; the check looks at whatever network is active.
        report();
    }

    @Override
    public void onLost(Network network) {
        report();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        report();
    }
}
