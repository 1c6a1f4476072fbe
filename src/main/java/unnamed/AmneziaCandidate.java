package unnamed;

/** An AmneziaWG node that a profile offers: its node id, role and config text. */
public final class AmneziaCandidate implements java.io.Serializable {
    public final String nodeId;
    public final String role;
    public final String config;

    public AmneziaCandidate(String nodeId, String role, String config) {
        this.nodeId = nodeId;
        this.role = role;
        this.config = config;
    }

    /** Equal when every field is, as the settings that hold it compare. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AmneziaCandidate && java.util.Arrays.asList(nodeId, role, config).equals(java.util.Arrays.asList(((AmneziaCandidate) obj).nodeId, ((AmneziaCandidate) obj).role, ((AmneziaCandidate) obj).config));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.asList(nodeId, role, config).hashCode();
    }
}
