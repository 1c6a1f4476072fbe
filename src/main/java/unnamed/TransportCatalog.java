package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The transport configurations the app offers (AmneziaWG, Xray and the DNS tunnel), each with its
 * release channel; the stable ones are preselected for the parallel test.
 */
public final class TransportCatalog {
    public static final List<TransportCatalog> all = Arrays.asList(
            new TransportCatalog("awg", ReleaseChannel.Stable),
            new TransportCatalog("xray", ReleaseChannel.Stable),
            new TransportCatalog("dns", ReleaseChannel.Stable));

    public final String id;
    public final ReleaseChannel channel;

    public TransportCatalog(String id, ReleaseChannel channel) {
        this.id = id;
        this.channel = channel;
    }
}
