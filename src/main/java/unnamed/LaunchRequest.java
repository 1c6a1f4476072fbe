package unnamed;

import java.io.Serializable;

/** A request to launch a tunnel runtime: its id, the CottenDNS server profile and the settings it starts with. */
public final class LaunchRequest implements Serializable {
    public final String requestId;
    public final DnsProfile dnsProfile;
    public final WhiteZiaSettings settings;

    public LaunchRequest(String requestId, DnsProfile dnsProfile, WhiteZiaSettings settings) {
        this.requestId = requestId;
        this.dnsProfile = dnsProfile;
        this.settings = settings;
    }
}
