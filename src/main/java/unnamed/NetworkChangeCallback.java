/*
 * Decides on each connectivity callback whether to call service.reconnect, and after every
 * callback emits Unit to service.networkEvents. For capability changes and losses, the decision
 * uses the shared networkMonitor, whose fields are read and written only inside its lock;
 * reconnect and the event emit run after the lock is released.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import shop.whitezia.client.vpn.WhiteZiaVpnService;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final WhiteZiaVpnService service;

    public NetworkChangeCallback(WhiteZiaVpnService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onAvailable(Network network) {
        // A new network triggers reconnect only while the service is running and either waiting
        // for a network or already asked to reconnect.
        if (this.service.isRunning && (this.service.awaitingNetwork || this.service.reconnectRequested)) {
            this.service.reconnect();
        }

        this.service.networkEvents.b(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        boolean shouldReconnect = false;
        NetworkMonitor monitor = this.service.networkMonitor;
        String networkKey = network.toString();
        // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED.
        boolean validated = capabilities.hasCapability(16);

        synchronized (monitor) {
            if (networkKey.equals((String) monitor.activeNetwork)) {
                // Losing validation on the tracked network marks it for reconnect.
                if (Intrinsics.areEqual((Boolean) monitor.validated, Boolean.TRUE) && !validated) {
                    monitor.needsReconnect = true;
                }

                monitor.validated = validated;
                shouldReconnect = monitor.needsReconnect;
            }
        }

        if (shouldReconnect || this.service.reconnectRequested) {
            this.service.reconnect();
        }

        this.service.networkEvents.b(kotlin.Unit.INSTANCE);
    }

    @Override
    public final void onLost(Network network) {
        boolean trackedLost = false;
        NetworkMonitor monitor = this.service.networkMonitor;
        String networkKey = network.toString();

        synchronized (monitor) {
            // Only loss of the tracked network forces reconnect; losing any other network just
            // emits the event.
            if (networkKey.equals((String) monitor.activeNetwork)) {
                monitor.needsReconnect = true;
                trackedLost = true;
            }
        }

        if (trackedLost) {
            this.service.reconnect();
        }

        this.service.networkEvents.b(kotlin.Unit.INSTANCE);
    }
}
