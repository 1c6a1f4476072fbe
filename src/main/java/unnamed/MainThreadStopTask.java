package unnamed;

import android.app.Service;

import shop.whitezia.client.vpn.WhiteZiaVpnService;

/** The end of a stop of the VPN service, on the main thread: leaves the foreground and ends the start request. */
public final class MainThreadStopTask {
    private final WhiteZiaVpnService service;
    private final int startId;

    public MainThreadStopTask(WhiteZiaVpnService service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    public void run() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        new VpnStopCoroutine(service).stopSelf(startId);
    }
}
