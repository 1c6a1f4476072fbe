package unnamed;

/** An Xray node that a profile offers: node id, role, VLESS URI, daily traffic limit and direct URI. */
public final class XrayCandidate {
    public final String nodeId;
    public final String role;
    public final String uri;
    public final long dailyLimitBytes;
    public final String directUri;

    public XrayCandidate(String nodeId, String role, String uri, long dailyLimitBytes, String directUri) {
        this.nodeId = nodeId;
        this.role = role;
        this.uri = uri;
        this.dailyLimitBytes = dailyLimitBytes;
        this.directUri = directUri;
    }
}
