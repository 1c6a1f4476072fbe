package unnamed;

import java.net.URL;
import java.util.Locale;

/** URL helpers of the HTTP probe. */
public final class ProbeUrlUtils {
    private ProbeUrlUtils() {
    }

    /**
     * The destination a health probe names to the SOCKS listener for url: its host in lower case,
     * without the brackets of an IPv6 literal.
     */
    public static String markerHost(URL url) {
        return StringHelpers.normalizeHost(url.getHost()).toLowerCase(Locale.ROOT);
    }
}
