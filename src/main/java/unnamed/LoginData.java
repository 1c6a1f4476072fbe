package unnamed;

/** The VK call saved in the qWDTT store, as the VPN service looks at reusing it: the profile it was made for and its record. */
public final class LoginData {
    public final String profileId;
    public final SessionRecord record;

    public LoginData(SessionRecord record) {
        this.profileId = record.name;
        this.record = record;
    }
}
