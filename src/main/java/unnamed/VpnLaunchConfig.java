package unnamed;

/** The profile the VPN service was last launched with, read back when the process restarts. */
public final class VpnLaunchConfig {
    public final String profileId;

    public VpnLaunchConfig(String profileId) {
        this.profileId = profileId;
    }
}
