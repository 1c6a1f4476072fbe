package unnamed;

/** What a runtime launch needs: the server profile and the tunnel config. */
public final class RuntimeLaunchRequest {
    public final String serverProfile;
    public final TunnelConfig tunnelConfig;

    public RuntimeLaunchRequest(String serverProfile, TunnelConfig tunnelConfig) {
        this.serverProfile = serverProfile;
        this.tunnelConfig = tunnelConfig;
    }
}
