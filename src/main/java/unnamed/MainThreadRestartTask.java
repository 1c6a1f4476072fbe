package unnamed;

import shop.whitezia.client.vpn.WhiteZiaVpnService;

/**
 * The end of a restart of the VPN service, on the main thread, once the old tunnel is released:
 * brings the tunnel up again unless the service is stopping. With waitForNetwork set, the network
 * callback does that once a network is back.
 */
public final class MainThreadRestartTask {
    private final WhiteZiaVpnService service;
    private final long requestedAtMillis;
    private final boolean waitForNetwork;

    public MainThreadRestartTask(WhiteZiaVpnService service, long requestedAtMillis, boolean waitForNetwork) {
        this.service = service;
        this.requestedAtMillis = requestedAtMillis;
        this.waitForNetwork = waitForNetwork;
    }

    public void run() {
        service.restartJob = null;
        if (!service.isRunning || service.stopping) {
            return;
        }
        service.log("Перезапуск VPN туннеля через " + Math.max(0L, System.currentTimeMillis() - requestedAtMillis) + " мс");
        if (waitForNetwork) {
            service.awaitingNetwork = true;
        } else {
            service.reconnect();
        }
    }
}
