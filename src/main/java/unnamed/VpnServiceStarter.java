package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/** Starts the VPN service for a profile, or hands a running one its new settings. */
public final class VpnServiceStarter {
    private VpnServiceStarter() {
    }

    public static void start(Context context, String profileId, String serverConfig, ProfileSettings settings, boolean update) {
        Intent intent = new Intent(update ? "shop.whitezia.client.vpn.UPDATE_SETTINGS" : "shop.whitezia.client.vpn.START")
                .setClassName(context, "shop.whitezia.client.vpn.WhiteZiaVpnService")
                .putExtra("profile_id", profileId)
                .putExtra("server_config", serverConfig);
        for (Map.Entry<String, String> option : SettingsMapper.toOptions(settings).entrySet()) {
            intent.putExtra(option.getKey(), option.getValue());
        }
        context.startService(intent);
    }
}
