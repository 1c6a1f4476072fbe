package unnamed;

import java.util.List;

/** One loaded page of DNS profiles and whether more follow. */
public final class DnsProfilePage {
    public final List profiles;
    public final boolean hasMore;

    public DnsProfilePage(List profiles, boolean hasMore) {
        this.profiles = profiles;
        this.hasMore = hasMore;
    }
}
