package unnamed;

/** The mode the VPN service runs in, by its id (the one VpnRuntimeBinding.startVpn takes). */
public final class VpnMode {
    public final String id;

    public VpnMode(String id) {
        this.id = id;
    }
}
