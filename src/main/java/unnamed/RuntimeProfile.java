package unnamed;

/** A server profile as the tunnel runtime reads it: its id and its config text. */
public final class RuntimeProfile {
    public final String id;
    public final String config;

    public RuntimeProfile(String id, String config) {
        this.id = id;
        this.config = config;
    }
}
