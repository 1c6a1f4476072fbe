package unnamed;

/** A StormDNS (CottenDNS) server that a profile offers: node id, role, domain, encryption key and method (0..5). */
public final class StormDnsCandidate {
    public final String nodeId;
    public final String role;
    public final String domain;
    public final String key;
    public final int encryptionMethod;

    public StormDnsCandidate(String nodeId, String role, String domain, String key, int encryptionMethod) {
        this.nodeId = nodeId;
        this.role = role;
        this.domain = domain;
        this.key = key;
        this.encryptionMethod = encryptionMethod;
    }
}
