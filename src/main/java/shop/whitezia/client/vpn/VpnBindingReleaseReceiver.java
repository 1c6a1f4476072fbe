package shop.whitezia.client.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.VpnRuntimeBinding;

/**
 * Told, from any process, that the desired VPN was cancelled: the main process then lets go of
 * its binding to the VPN service when no desired VPN is recorded any more.
 */
public final class VpnBindingReleaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VpnRuntimeBinding.VPN_BINDING.releaseIfOrphaned(context);
    }
}
