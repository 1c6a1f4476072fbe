package unnamed;

import java.net.InetSocketAddress;

/** A connection that a probe measures: its config and the server address it connects to. */
public interface ProbeTarget {
    TunnelConfig getConfig();

    InetSocketAddress getEndpoint();
}
