package unnamed;

/** An AmneziaWG node that a profile offers: its node id, role and config text. */
public final class AmneziaCandidate {
    public final String nodeId;
    public final String role;
    public final String config;

    public AmneziaCandidate(String nodeId, String role, String config) {
        this.nodeId = nodeId;
        this.role = role;
        this.config = config;
    }
}
