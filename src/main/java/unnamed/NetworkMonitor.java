package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the device's networks for the main screen: whether the active network is Wi-Fi (the
 * Wi-Fi callback and receiver) and whether it has validated internet (the capability callback).
 * Changes are reported on the main thread, each only when it differs from the last report.
 */
public final class NetworkMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public NetworkCallback wifiCallback;
    public WifiStateReceiver wifiReceiver;
    public NetworkCallback capabilityCallback;

    public NetworkMonitor(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private boolean activeHas(boolean wifi) {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities caps = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
        if (caps == null) {
            return false;
        }
        return wifi ? caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                : caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /** Whether the active network is Wi-Fi now. */
    public boolean isWifiConnected() {
        return activeHas(true);
    }

    public Boolean getSnapshot() {
        return isWifiConnected();
    }

    private static void report(NetworkMonitor monitor, NetworkState last, SuspendFunction1 sink, long delayMillis, boolean wifi) {
        monitor.mainHandler.postDelayed(() -> {
            boolean now = monitor.activeHas(wifi);
            if (!Boolean.valueOf(now).equals(last.value)) {
                last.value = now;
                sink.invoke(now);
            }
        }, delayMillis);
    }

    public static void reportWifiState(NetworkMonitor monitor, NetworkState last, SuspendFunction1 sink, long delayMillis) {
        report(monitor, last, sink, delayMillis, true);
    }

    public static void reportConnectivity(NetworkMonitor monitor, NetworkState last, SuspendFunction1 sink, long delayMillis) {
        report(monitor, last, sink, delayMillis, false);
    }

    /** Drops both callbacks and the receiver; errors of an already dropped one are ignored. */
    public void close() {
        for (NetworkCallback callback : new NetworkCallback[]{wifiCallback, capabilityCallback}) {
            try {
                if (callback != null) {
                    connectivityManager.unregisterNetworkCallback(callback);
                }
            } catch (RuntimeException ignored) {
            }
        }
        try {
            if (wifiReceiver != null) {
                context.unregisterReceiver(wifiReceiver);
            }
        } catch (RuntimeException ignored) {
        }
        wifiCallback = null;
        capabilityCallback = null;
        wifiReceiver = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    // The VPN service's underlying network (NetworkChangeCallback); read and written under this monitor.
    /** The network the tunnel runs over, as Network.toString() gives it. */
    public String activeNetwork;
    /** Whether that network was last seen validated; null before the first report. */
    public Boolean validated;
    /** Set once that network is lost or loses validation. */
    public boolean needsReconnect;
}
