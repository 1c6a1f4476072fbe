/*
 * Packs the profile id, the update flag and the server config into a start intent for the VPN
 * service, adds each option SettingsMapper derives from the settings as its own string extra, and
 * starts the service with it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import shop.whitezia.client.vpn.WhiteZiaVpnService;

/** Starts the VPN service for a profile; with update, a running one restarts with the new settings. */
public final class VpnServiceStarter {
    private VpnServiceStarter() {
    }

    public static void start(Context context, String profileId, String serverConfig, ProfileSettings settings, boolean update) {
        Intent intent = new Intent(WhiteZiaVpnService.ACTION_START).setClass(context, WhiteZiaVpnService.class)
                .putExtra(WhiteZiaVpnService.EXTRA_SESSION_ID, profileId)
                .putExtra("update", update)
                .putExtra("server_config", serverConfig);
        // The options are added after the fixed extras, so an option keyed session id, update or
        // server_config would replace that extra.
        for (Map.Entry<String, String> option : SettingsMapper.toOptions(settings).entrySet()) {
            intent.putExtra(option.getKey(), option.getValue());
        }
        context.startService(intent);
    }
}
