package unnamed;

import android.content.Context;
import android.content.Intent;

/** Controls the local proxy service. */
public final class ProxyLauncher {
    private ProxyLauncher() {
    }

    public static void stop(Context context) {
        context.stopService(new Intent().setClassName(context, "shop.whitezia.client.proxy.WhiteZiaProxyService"));
    }
}
