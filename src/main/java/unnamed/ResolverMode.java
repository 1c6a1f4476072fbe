package unnamed;

/** How the CottenDNS client reaches its resolvers; value is the settings string. */
public enum ResolverMode {
    AUTO("auto"),
    UDP("udp"),
    TCP("tcp");

    /** The enum's companion, read before a lookup by name. */
    public static final Object companion = new Object();

    public final String value;

    ResolverMode(String value) {
        this.value = value;
    }
}
