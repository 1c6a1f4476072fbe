package unnamed;

/** A CottenDNS server profile: its id, its name and the group it was loaded in. */
public final class DnsProfile implements java.io.Serializable {
    public final String id;
    public final String name;
    public final Integer groupId;

    public DnsProfile(String id, String name, Integer groupId) {
        this.id = id;
        this.name = name;
        this.groupId = groupId;
    }
}
