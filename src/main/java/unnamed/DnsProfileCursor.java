package unnamed;

/** A place in the DNS profile list to load from: the id of the profile there. */
public final class DnsProfileCursor {
    public final String profileId;

    public DnsProfileCursor(String profileId) {
        this.profileId = profileId;
    }
}
