/*
 * Maps an Android Network to data read through the ConnectivityManager. Kind 0 yields a Boolean
 * saying whether the network qualifies, and any other kind yields a ListWrapper(1, ...) of its
 * link addresses.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;

public final class NetworkFunction implements SuspendFunction1 {
    public final int kind;
    public final ConnectivityManager manager;

    public NetworkFunction(ConnectivityManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object apply(Object value) {
        int i = this.kind;
        ConnectivityManager connectivityManager = this.manager;
        // The argument must be a Network, or the cast throws ClassCastException.
        Network network = (Network) value;
        switch (i) {
            case 0:
                VpnControllerCompanion vpnController = VpnController.Companion;
                // A null capabilities result counts as false.
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                // Usable only if it is not a VPN transport (4) and has the internet capability (12).
                return capabilities == null || capabilities.hasTransport(4)
                        || !capabilities.hasCapability(12) ? false : true;
            default:
                VpnControllerCompanion companion = VpnController.Companion;
                LinkProperties properties = connectivityManager.getLinkProperties(network);
                List addresses;
                if(properties != null) {
                    addresses = properties.getLinkAddresses();
                } else {
                    addresses = null;
                }

                // Both null link properties and a null address list fall back to
                // EmptyList.INSTANCE, so the wrapper never receives null.
                if(addresses == null) {
                    addresses = EmptyList.INSTANCE;
                }

                return new ListWrapper(1, addresses);
        }
    }
}
