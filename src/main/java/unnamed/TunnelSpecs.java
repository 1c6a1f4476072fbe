package unnamed;

/** The local side of a tunnel config: the port its DNS listens on, when it has one. */
public final class TunnelSpecs {
    public final Integer port;

    private TunnelSpecs(Integer port) {
        this.port = port;
    }

    public static TunnelSpecs of(TunnelConfig config) {
        return new TunnelSpecs(config.dnsPort);
    }
}
