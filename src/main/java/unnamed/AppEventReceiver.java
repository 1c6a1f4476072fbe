/*
 * Routes broadcasts by the kind fixed at construction. Kinds 0 and 2 turn proxy or VPN event
 * intents into VpnController callbacks, kind 1 forwards scan events, and any other kind makes the
 * target MainActivity launch its pending activities. Each branch casts target, so target must
 * match kind; a mismatched pair throws ClassCastException on the first broadcast. In kinds 0 to 2,
 * an intent whose action differs from the expected one is ignored, and a null intent counts as a
 * mismatch.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import shop.whitezia.client.MainActivity;

public final class AppEventReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * Cast to VpnController for kinds 0 to 2 and to MainActivity otherwise.
     */
    public final Object target;

    public AppEventReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                VpnController controller = (VpnController) this.target;
                String action = intent != null ? intent.getAction() : null;
                if (!Intrinsics.areEqual(action, "shop.whitezia.client.proxy.EVENT")) {
                    return;
                }

                // A missing message or session id becomes an empty string, so callbacks never get
                // null, but a missing type drops the event entirely.
                String message = intent.getStringExtra("shop.whitezia.client.proxy.extra.MESSAGE");
                if (message == null) {
                    message = "";
                }

                String sessionId = intent.getStringExtra("shop.whitezia.client.proxy.extra.SESSION_ID");
                if (sessionId == null) {
                    sessionId = "";
                }

                String type = intent.getStringExtra("shop.whitezia.client.proxy.extra.TYPE");
                if (type == null) {
                    return;
                }

                // Only ready, log and failed are handled; any other type is ignored. Ready events
                // tag the session with "proxy".
                switch (type) {
                    case "ready":
                        NetworkState state1 = VpnController.STATE;
                        controller.onSessionReady(sessionId, message, "proxy");
                        break;
                    case "log":
                        NetworkState state2 = VpnController.STATE;
                        controller.appendLog(sessionId, message);
                        break;
                    case "failed":
                        NetworkState state3 = VpnController.STATE;
                        controller.onProxyFailed(sessionId, message);
                        break;
                }
                break;
            }
            // Kind 1 reads no extras; any broadcast with the matching action triggers onScanEvent.
            case 1: {
                String action = intent != null ? intent.getAction() : null;
                if (Intrinsics.areEqual(action, "shop.whitezia.client.scan.EVENT")) {
                    ((VpnController) this.target).onScanEvent();
                }
                break;
            }
            case 2: {
                VpnController controller = (VpnController) this.target;
                String action = intent != null ? intent.getAction() : null;
                if (!Intrinsics.areEqual(action, "shop.whitezia.client.vpn.EVENT")) {
                    return;
                }

                String message = intent.getStringExtra("shop.whitezia.client.vpn.extra.MESSAGE");
                if (message == null) {
                    message = "";
                }

                String sessionId = intent.getStringExtra("shop.whitezia.client.vpn.extra.SESSION_ID");
                if (sessionId == null) {
                    sessionId = "";
                }

                String type = intent.getStringExtra("shop.whitezia.client.vpn.extra.TYPE");
                if (type == null) {
                    return;
                }

                // Unlike the proxy branch, this one also handles progress and reconnecting.
                // Reconnecting reuses onVpnProgress with the fixed phase "reconnecting" instead of
                // reading a PHASE extra, and ready tags the session with "vpn".
                switch (type) {
                    case "ready":
                        NetworkState state1 = VpnController.STATE;
                        controller.onSessionReady(sessionId, message, "vpn");
                        break;
                    case "log":
                        NetworkState state2 = VpnController.STATE;
                        controller.appendLog(sessionId, message);
                        break;
                    case "progress":
                        // A missing PHASE extra becomes an empty phase, so onVpnProgress still
                        // runs.
                        String phase = intent.getStringExtra("shop.whitezia.client.vpn.extra.PHASE");
                        if (phase == null) {
                            phase = "";
                        }
                        NetworkState state3 = VpnController.STATE;
                        controller.onVpnProgress(sessionId, message, phase);
                        break;
                    case "reconnecting":
                        NetworkState state4 = VpnController.STATE;
                        controller.onVpnProgress(sessionId, message, "reconnecting");
                        break;
                    case "failed":
                        NetworkState state5 = VpnController.STATE;
                        controller.onVpnFailed(sessionId, message);
                        break;
                }
                break;
            }
            // Any kind other than 0, 1 or 2 lands here and ignores the intent, including its
            // action and a null intent.
            default: {
                MainActivity activity = (MainActivity) this.target;
                int flags = MainActivity.defaultFlags;
                activity.launchPendingActivities();
                break;
            }
        }
    }
}
