package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads pages of DNS profiles. */
public final class DnsProfileQueries {
    private DnsProfileQueries() {
    }

    /**
     * The profiles of one page from offset, those whose name contains filter when it is given;
     * limit null means the pager's page size.
     */
    public static List page(DnsProfilePager pager, String filter, int offset, Integer limit) {
        int count = limit == null ? pager.pageSize : limit;
        List<DnsProfile> page = new ArrayList<>();
        for (int i = offset; i < pager.profiles.size() && page.size() < count; i++) {
            DnsProfile profile = pager.profiles.get(i);
            if (filter == null || (profile.name != null && profile.name.contains(filter))) {
                page.add(profile);
            }
        }
        return page;
    }
}
