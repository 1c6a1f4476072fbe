package unnamed;

import android.content.Context;
import android.content.Intent;

/** Controls the VPN service. */
public final class VpnLauncher {
    private VpnLauncher() {
    }

    public static void stop(Context context) {
        context.stopService(new Intent().setClassName(context, "shop.whitezia.client.vpn.WhiteZiaVpnService"));
    }
}
