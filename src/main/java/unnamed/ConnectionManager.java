package unnamed;

import android.net.Network;

/** The network that DNS probes send through; null means the default network. */
public final class ConnectionManager {
    public ConnectionManager(Network network) {
    }
}
