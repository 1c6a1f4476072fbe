package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import shop.whitezia.client.R;
import shop.whitezia.client.vpn.WhiteZiaVpnService;

/** Shows the step a connect attempt is at in the VPN service's notification. */
public final class ConnectionNotifier {
    private ConnectionNotifier() {
    }

    public static void update(Context context, TunnelConfig config, String connectionId, String text, Object extra, int mask) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            return;
        }
        manager.notify(WhiteZiaVpnService.NOTIFICATION_ID, new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("WhiteZia VPN")
                .setContentText(text)
                .setOngoing(true)
                .build());
    }

    /** The channel the VPN service made for its notification. */
    private static final String CHANNEL_ID = "whitezia-vpn";
}
