package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Checks that traffic passes the runtime's local SOCKS5 listener. */
public final class Socks5Probe {
    private Socks5Probe() {
    }

    /**
     * True when the listener of settings accepts a SOCKS5 connect to a public HTTPS host within
     * 5 s, that is when the runtime has a way out. The system property whitezia.probe.target
     * ("host:port") names another host to reach.
     */
    public static boolean isProbeEnabled(ResolvedSettings settings) {
        String target = System.getProperty("whitezia.probe.target", "www.cloudflare.com:443");
        int colon = target.lastIndexOf(':');
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(settings.listenAddress, settings.listenPort), 5000);
            socket.setSoTimeout(5000);
            HttpProxyHandler.socksConnect(socket, target.substring(0, colon), Integer.parseInt(target.substring(colon + 1)),
                    settings.socksUsername, settings.socksPassword);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
