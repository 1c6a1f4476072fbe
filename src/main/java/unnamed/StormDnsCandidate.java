package unnamed;

/** A StormDNS (CottenDNS) server that a profile offers: node id, role, domain, encryption key and method (0..5). */
public final class StormDnsCandidate implements java.io.Serializable {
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

    /** Equal when every field is, as the settings that hold it compare. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof StormDnsCandidate && java.util.Arrays.asList(nodeId, role, domain, key, encryptionMethod).equals(java.util.Arrays.asList(((StormDnsCandidate) obj).nodeId, ((StormDnsCandidate) obj).role, ((StormDnsCandidate) obj).domain, ((StormDnsCandidate) obj).key, ((StormDnsCandidate) obj).encryptionMethod));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.asList(nodeId, role, domain, key, encryptionMethod).hashCode();
    }
}
