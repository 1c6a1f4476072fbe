package unnamed;

import android.content.Context;
import android.content.Intent;

import shop.whitezia.client.vpn.WhiteZiaVpnService;

/** Controls the VPN service. */
public final class VpnLauncher {
    private VpnLauncher() {
    }

    /** Asks the service to take its tunnel down and stop. */
    public static void stop(Context context) {
        context.startService(new Intent(WhiteZiaVpnService.ACTION_STOP).setClass(context, WhiteZiaVpnService.class));
    }
}
