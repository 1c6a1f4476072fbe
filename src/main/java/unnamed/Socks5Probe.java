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
     * 5 s, that is when the runtime has a way out.
     */
    public static boolean isProbeEnabled(ResolvedSettings settings) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(settings.listenAddress, settings.listenPort), 5000);
            socket.setSoTimeout(5000);
            HttpProxyHandler.socksConnect(socket, "www.cloudflare.com", 443);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
