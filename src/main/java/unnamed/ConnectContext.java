package unnamed;

import android.net.Network;

/** What a route probe connects through: the network whose DNS and sockets it uses. */
public final class ConnectContext {
    public final Network dialer;

    public ConnectContext(Network dialer) {
        this.dialer = dialer;
    }
}
