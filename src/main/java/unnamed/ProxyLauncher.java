package unnamed;

import android.content.Context;
import android.content.Intent;

import shop.whitezia.client.proxy.WhiteZiaProxyService;

/** Controls the local proxy service. */
public final class ProxyLauncher {
    private ProxyLauncher() {
    }

    /** Asks the service to stop its proxy and itself. */
    public static void stop(Context context) {
        context.startService(new Intent(WhiteZiaProxyService.ACTION_STOP).setClass(context, WhiteZiaProxyService.class));
    }
}
