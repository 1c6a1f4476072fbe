package unnamed;

/** A dial target of the Xray transport: host and port, usable as a map key. */
public final class HostPortKey {
    public final String host;
    public final int port;

    public HostPortKey(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof HostPortKey && host.equals(((HostPortKey) obj).host) && port == ((HostPortKey) obj).port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + port;
    }
}
