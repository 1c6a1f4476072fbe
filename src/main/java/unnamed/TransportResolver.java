/*
 * Resolves a transport configuration into concrete dial addresses before a tunnel is used. The
 * host string is parsed into a config, which gives a normalized primary host and port plus extra
 * targets from config.xhttpExtra. Each target is turned into address text in one of two ways. A
 * literal IP is used directly, after a synthetic-range check. A name is resolved on the given
 * Network, filtered to public addresses, de-duplicated, interleaved by family and probed in order.
 * The Prober shares timeoutNanos, resultRef and dnsCache with this call. Any failing target makes
 * the whole call return null.
 */
package unnamed;

import android.net.Network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class TransportResolver implements Callable {
    public final String host;
    public final Network network;
    public final long timeoutNanos;
    public final AtomicReference resultRef;
    public final XrayDnsContext dnsCache;

    public TransportResolver(String host, Network network, long timeoutNanos, AtomicReference resultRef, XrayDnsContext dnsCache) {
        this.host = host;
        this.network = network;
        this.timeoutNanos = timeoutNanos;
        this.resultRef = resultRef;
        this.dnsCache = dnsCache;
    }

    @Override
    public final Object call() throws UnknownHostException {
        // The host field holds a full configuration string for XrayConfigParser, not just a
        // hostname.
        XrayClientConfig config = XrayConfigParser.parse(this.host);
        long timeoutNanos = this.timeoutNanos;
        Network network = this.network;
        AtomicReference resultRef = this.resultRef;
        XrayDnsContext dnsCache = this.dnsCache;
        Prober prober = new Prober(timeoutNanos, network, resultRef, dnsCache);
        // This is a per-call cache of filtered address lists keyed by hostname, so two targets on
        // the same host resolve and filter only once.
        LinkedHashMap dnsResults = new LinkedHashMap<>();
        ItemList dialTargets = ListUtils.itemList();
        String address = config.address;
        int port = config.port;
        // Only ports 1 through 65535 pass, for example 0 or 65536 make the call return null
        // instead of throwing.
        if (!(1 <= port && port < 65536)) {
            Logger.warn("Xray transport port is invalid");
            return null;
        }
        // The address is trimmed of whitespace and '.' characters and then lowercased with
        // Locale.ROOT. This keeps the result independent of the device locale, so differently
        // cased spellings map to the same target and cache key.
        String trimmedAddress = StringHelpers.trimChar(StringHelpers.trimEnd(StringHelpers.trimStart(address).toString()), '.');
        Locale locale = Locale.ROOT;
        locale.getClass();
        String normalizedHost = trimmedAddress.toLowerCase(locale);
        // The primary target is always added first, so it is the first key of the returned map.
        dialTargets.add(new HostPortKey(Objects.requireNonNull(normalizedHost), port));
        // The callback appends further host and port pairs from the download settings into
        // dialTargets.
        VpnRuntimeBinding.forEachDownloadSettings(config.xhttpExtra, 0, new TransportNodeAction(7, dialTargets));
        Iterable targets = CollectionUtils.asIterable(ListUtils.toList(dialTargets));
        int capacity = MapUtils.capacityFor(CollectionSizes.size(targets));
        // The map capacity is at least 16 even for a single target.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // A LinkedHashMap keeps the results in target order, primary first.
        Map resolved = new LinkedHashMap<>(initialCapacity);
        for (Object target : targets) {
            HostPortKey point = (HostPortKey) target;
            String targetHost = point.host;
            InetAddress literal;
            literalParsed: {
                // Any colon marks an IPv6 literal. Every character must then be a hex digit, ':'
                // or '.', otherwise the whole call returns null. An UnknownHostException from
                // getByName propagates to the caller.
                if (StringHelpers.containsChar(targetHost, ':')) {
                    for (int i = 0; i < targetHost.length(); i++) {
                        if (!StringHelpers.containsChar("0123456789abcdefABCDEF:.", targetHost.charAt(i))) {
                            Logger.warn("Xray IPv6 literal is invalid");
                            return null;
                        }
                    }
                    literal = InetAddress.getByName(targetHost);
                } else {
                    // Only an input of exactly four parts can be taken as an IPv4 literal, and any
                    // check that fails falls through to a DNS lookup.
                    List parts = StringHelpers.splitChars(targetHost, new char[]{'.'}, 6);
                    notIpv4: {
                        if (parts.size() == 4) {
                            if (!parts.isEmpty()) {
                                for (String part : (List<String>) parts) {
                                    if (part.length() == 0) {
                                        break notIpv4;
                                    }
                                    for (int i = 0; i < part.length(); i++) {
                                        char ch = part.charAt(i);
                                        // The test accepts only '0' to '9', because ':' is the
                                        // character right after '9'.
                                        if ('0' > ch || ch >= ':') {
                                            break notIpv4;
                                        }
                                    }
                                }
                            }
                            ArrayList numbers = new ArrayList<>(CollectionSizes.size(parts));
                            Iterator partIterator = parts.iterator();
                            while (partIterator.hasNext()) {
                                // A part too long to fit an Int gives null here, so for example
                                // 99999999999.1.1.1 is looked up as a name.
                                Integer number = StringNumbers.toIntOrNull((String) partIterator.next());
                                if (number == null) {
                                    break notIpv4;
                                }
                                numbers.add(number);
                            }
                            if (!numbers.isEmpty()) {
                                int count = numbers.size();
                                int i = 0;
                                while (i < count) {
                                    Object item = numbers.get(i);
                                    i++;
                                    int value = ((Number) item).intValue();
                                    if (value < 0 || value >= 256) {
                                        break notIpv4;
                                    }
                                }
                            }
                            ArrayList octetBytes = new ArrayList<>(CollectionSizes.size(numbers));
                            int count = numbers.size();
                            int i = 0;
                            while (i < count) {
                                Object item = numbers.get(i);
                                i++;
                                // The byte cast wraps values above 127, for example 200 becomes
                                // -56. getByAddress reads the bytes back as octets 0 to 255.
                                octetBytes.add(Byte.valueOf((byte) ((Number) item).intValue()));
                            }
                            literal = InetAddress.getByAddress(CollectionUtils.toByteArray(octetBytes));
                            break literalParsed;
                        }
                    }
                    // A null literal sends this target down the DNS branch.
                    literal = null;
                }
            }
            String hostAddressText;
            if (literal == null) {
                Object cached = dnsResults.get(targetHost);
                if (cached == null) {
                    // The lookup runs on the given Android Network, not the process default
                    // network.
                    InetAddress[] allByName = network.getAllByName(targetHost);
                    allByName.getClass();
                    Iterable candidates = FileUtils.asIterable(allByName);
                    // Keep only publicly routable addresses.
                    ArrayList publicAddresses = new ArrayList<>();
                    for (Object candidate : candidates) {
                        InetAddress candidateAddress = (InetAddress) candidate;
                        candidateAddress.getClass();
                        if (!candidateAddress.isAnyLocalAddress() && !candidateAddress.isLoopbackAddress()
                                && !candidateAddress.isLinkLocalAddress() && !candidateAddress.isSiteLocalAddress()
                                && !candidateAddress.isMulticastAddress()) {
                            // The octet list is 4 long for IPv4 addresses and 16 long for other
                            // addresses, and the range checks below depend on that length.
                            List octets = VpnRuntimeBinding.unmapIpv4Address(candidateAddress);
                            if (octets.size() == 4) {
                                int first = ((Number) octets.get(0)).intValue();
                                int second = ((Number) octets.get(1)).intValue();
                                // These conditions drop 0/8, 10/8, 127/8, everything from 224 up,
                                // 100.64/10, 169.254/16, 172.16/12, 192.168/16 and 198.18/15.
                                if (first == 0 || first == 10 || first == 127 || first >= 224
                                        || first == 100 && 64 <= second && second < 128
                                        || first == 169 && second == 254
                                        || first == 172 && 16 <= second && second < 32
                                        || first == 192 && second == 168
                                        || first == 198 && 18 <= second && second < 20) {
                                    continue;
                                }
                            } else if (octets.size() != 16 || (((Number) octets.get(0)).intValue() & 0xfe) == 252
                                    || ((Number) octets.get(0)).intValue() == 254
                                    && (((Number) octets.get(1)).intValue() & 0xc0) == 128) {
                                continue;
                            }
                            publicAddresses.add(candidate);
                        }
                    }
                    // Duplicates are detected by textual host address, and only the first
                    // occurrence is kept.
                    HashSet seen = new HashSet<>();
                    ArrayList uniqueAddresses = new ArrayList<>();
                    int publicCount = publicAddresses.size();
                    int i = 0;
                    while (i < publicCount) {
                        Object item = publicAddresses.get(i);
                        i++;
                        if (seen.add(((InetAddress) item).getHostAddress())) {
                            uniqueAddresses.add(item);
                        }
                    }
                    ArrayList ipv4Addresses = new ArrayList<>();
                    int uniqueCount = uniqueAddresses.size();
                    int j = 0;
                    while (j < uniqueCount) {
                        Object item = uniqueAddresses.get(j);
                        j++;
                        if (item instanceof Inet4Address) {
                            ipv4Addresses.add(item);
                        }
                    }
                    ArrayList otherAddresses = new ArrayList<>();
                    int uniqueCount2 = uniqueAddresses.size();
                    int k = 0;
                    while (k < uniqueCount2) {
                        Object item = uniqueAddresses.get(k);
                        k++;
                        if (!((InetAddress) item instanceof Inet4Address)) {
                            otherAddresses.add(item);
                        }
                    }
                    // Alternate between IPv4 and other addresses.
                    ItemList interleaved = ListUtils.itemList();
                    // Example: IPv4 [A, B, C] and other [X] interleave to A, X, B, C, so both
                    // families come early in the probe order.
                    int max = Math.max(ipv4Addresses.size(), otherAddresses.size());
                    for (int n = 0; n < max; n++) {
                        Inet4Address ipv4Address = (Inet4Address) CollectionUtils.getOrNull(n, ipv4Addresses);
                        if (ipv4Address != null) {
                            interleaved.add(ipv4Address);
                        }
                        InetAddress otherAddress = (InetAddress) CollectionUtils.getOrNull(n, otherAddresses);
                        if (otherAddress != null) {
                            interleaved.add(otherAddress);
                        }
                    }
                    cached = ListUtils.toList(interleaved);
                    // The cached list is already filtered, so a repeated host skips the lookup and
                    // the filtering.
                    dnsResults.put(targetHost, cached);
                }
                Collection addresses = (List) cached;
                // An empty list, whether fresh or cached, fails the whole call, not just this
                // target.
                if (addresses.isEmpty()) {
                    Logger.warn("Xray physical DNS returned no public transport address");
                    return null;
                }
                // Probe at most the first eight addresses and take the first reachable one.
                Iterator iterator = CollectionUtils.take(addresses, 8).iterator();
                Object found;
                InetAddress probed;
                // The interrupt flag is checked before each probe, so a cancelled thread stops
                // without probing further. found ends as the first address whose probe returned
                // true, or null when all of the up to eight addresses fail.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    probed = (InetAddress) found;
                    if (Thread.currentThread().isInterrupted()) {
                        Logger.info("Xray bootstrap interrupted");
                        return null;
                    }
                } while (!(Boolean) prober.probe(probed, point.port));
                InetAddress reachable = (InetAddress) found;
                if (reachable == null) {
                    Logger.info("Xray transport is unreachable on the physical network");
                    return null;
                }
                String hostAddress = reachable.getHostAddress();
                if (hostAddress == null) {
                    Logger.warn("Required value was null.");
                    return null;
                }
                // The address text is passed through stripZoneId with '%' as the delimiter before
                // it is stored.
                hostAddressText = StringHelpers.stripZoneId(hostAddress, '%');
            } else {
                // Literal addresses skip the public-range filter and probing. Only an IPv4 literal
                // in 198.18/15 is rejected here, for example 198.19.0.1.
                List octets = VpnRuntimeBinding.unmapIpv4Address(literal);
                if (octets.size() == 4 && ((Number) octets.get(0)).intValue() == 198) {
                    int second = ((Number) octets.get(1)).intValue();
                    if (18 <= second && second < 20) {
                        Logger.warn("Xray transport address is synthetic");
                        return null;
                    }
                }
                String hostAddress = literal.getHostAddress();
                if (hostAddress == null) {
                    Logger.warn("Required value was null.");
                    return null;
                }
                hostAddressText = StringHelpers.stripZoneId(hostAddress, '%');
            }
            // The result maps each HostPortKey to its chosen address text. A target that appears
            // twice is overwritten by its later result.
            resolved.put(target, hostAddressText);
        }
        return resolved;
    }
}
