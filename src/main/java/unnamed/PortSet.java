package unnamed;

/** The three local listener ports of one Android user: SOCKS, HTTP and DNS. */
public final class PortSet {
    public final int socksPort;
    public final int httpPort;
    public final int dnsPort;

    public PortSet(int socksPort, int httpPort, int dnsPort) {
        this.socksPort = socksPort;
        this.httpPort = httpPort;
        this.dnsPort = dnsPort;
    }
}
