package unnamed;

/** An Xray node that a profile offers: node id, role, VLESS URI, daily traffic limit and direct URI. */
public final class XrayCandidate implements java.io.Serializable {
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

    /** Equal when every field is, as the settings that hold it compare. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof XrayCandidate && java.util.Arrays.asList(nodeId, role, uri, dailyLimitBytes, directUri).equals(java.util.Arrays.asList(((XrayCandidate) obj).nodeId, ((XrayCandidate) obj).role, ((XrayCandidate) obj).uri, ((XrayCandidate) obj).dailyLimitBytes, ((XrayCandidate) obj).directUri));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.asList(nodeId, role, uri, dailyLimitBytes, directUri).hashCode();
    }
}
