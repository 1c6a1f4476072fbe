package unnamed;

import java.util.List;

/** Pages through the saved DNS profiles: the whole list, the page size and the current offset. */
public final class DnsProfilePager {
    public final List<DnsProfile> profiles;
    public final int pageSize;
    public int offset;

    public DnsProfilePager(List<DnsProfile> profiles, int pageSize) {
        this.profiles = profiles;
        this.pageSize = pageSize;
    }

    public void moveBy(int delta) {
        offset = Math.max(0, Math.min(profiles.size(), offset + delta));
    }

    /** The index of the cursor's profile, or the current offset when it is gone. */
    public int positionOf(DnsProfileCursor cursor) {
        for (int i = 0; i < profiles.size(); i++) {
            if (profiles.get(i).id.equals(cursor.profileId)) {
                return i;
            }
        }
        return offset;
    }
}
