package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/*
 * What ResolverDispatch reads off a line of the CottenDNS runtime's output, in the plainest form
 * around its markers: "WD_PROGRESS phase=<phase> percent=<n>" (as CottenMaxStatusParser reads it),
 * "WD_RESOLVERS candidates=<a,b> fallbacks=<c> active=<a>", and the traffic line
 * "rx=<bytes> tx=<bytes> rx_speed=<bytes/s> tx_speed=<bytes/s>".
 */

/** A traffic reading: bytes received and sent, and the speeds. */
final class TrafficSample {
    public final long rxBytes;
    public final long txBytes;
    public final long rxSpeed;
    public final long txSpeed;

    TrafficSample(long rxBytes, long txBytes, long rxSpeed, long txSpeed) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.rxSpeed = rxSpeed;
        this.txSpeed = txSpeed;
    }
}

/** The traffic of a session summed over its readings (a reset counter counts in full). */
final class TrafficTotals {
    public Object lastSample;
    public long totalRx;
    public long totalTx;
    public TrafficSample current;
}

final class TrafficParser {
    private static final NetworkState PATTERN = new NetworkState("\\brx=(\\d+) tx=(\\d+) rx_speed=(\\d+) tx_speed=(\\d+)");

    static TrafficSample parse(String line) {
        Matcher matcher = PATTERN.pattern.matcher(line);
        return matcher.find() ? new TrafficSample(Long.parseLong(matcher.group(1)), Long.parseLong(matcher.group(2)),
                Long.parseLong(matcher.group(3)), Long.parseLong(matcher.group(4))) : null;
    }
}

final class ProgressParser {
    private static final NetworkState PATTERN = new NetworkState("WD_PROGRESS phase=(\\S+)(?: .*?percent=(\\d+))?");

    static ConnectionProgressState parse(String line) {
        Matcher matcher = PATTERN.pattern.matcher(line);
        return matcher.find() ? new ConnectionProgressState(matcher.group(1), matcher.group(2) == null ? 0 : Integer.parseInt(matcher.group(2)),
                0, 0, 0, 0, null, 124) : null;
    }
}

final class ResolverParser {
    static final NetworkState resolverRegex = new NetworkState("WD_RESOLVERS candidates=(\\S*) fallbacks=(\\S*) active=(\\S*)");
    /** Colour codes of a terminal line. */
    static final NetworkState cleanupRegex = new NetworkState("\u001B\\[[0-9;]*m");

    static List parseList(String text) {
        List<String> list = new ArrayList<>();
        for (String item : text.split(",")) {
            if (!item.isBlank()) {
                list.add(item.trim());
            }
        }
        return list;
    }
}

/** The resolver addresses ("host" or "host:port") of a resolver entry, which may list several. */
final class AddressParser {
    public final List hosts;

    private AddressParser(List hosts) {
        this.hosts = hosts;
    }

    static AddressParser parse(String text) {
        return new AddressParser(ResolverParser.parseList(text.replace(' ', ',')));
    }
}

final class HostValidator {
    private static final NetworkState PATTERN = new NetworkState("[A-Za-z0-9.\\-]+(:\\d{1,5})?|\\[[0-9A-Fa-f:]+\\](:\\d{1,5})?");

    static boolean isValid(String host) {
        return PATTERN.pattern.matcher(host).matches();
    }
}
