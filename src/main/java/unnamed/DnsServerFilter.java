/*
 * Decides which DNS server addresses may be used. The constructor parses the configured servers,
 * keeps those that resolve to usable unicast addresses, drops duplicates and caps them at four as
 * publicServers/publicHosts. It parses the excluded text into excludedHosts. isAllowed and
 * isRejected check one address against these sets and against address-range tests, and both tests
 * resolve the address through InetAddress. filterRejected and mergeWithSafeServers apply
 * isRejected to whole lists and cap the results.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Filters and manages DNS server addresses based on public/private safety criteria.
 */
public final class DnsServerFilter {
    public final List publicServers;
    public final Set publicHosts;
    public final Set excludedHosts;

    /**
     * Six fixed addresses. mergeWithSafeServers draws from them, and isAllowed still admits them
     * when they appear in excludedHosts.
     */
    public static final List safeDnsServers = ListUtils.listOf(
            new String[]{
                    "77.88.8.8",
                    "77.88.8.1",
                    "77.88.8.2",
                    "77.88.8.3",
                    "77.88.8.7",
                    "77.88.8.88"
            }
    );

    /**
     * The getClass calls throw NullPointerException on null arguments.
     */
    public DnsServerFilter(List servers, String excludedServers) {
        servers.getClass();
        excludedServers.getClass();
        Iterable serverList = splitLines(servers);
        ArrayList destination = new ArrayList<>();
        for (Object element : serverList) {
            if (isPublicAddress((String) element)) {
                destination.add(element);
            }
        }
        this.publicServers = CollectionUtils.take(CollectionUtils.distinct(destination), 4);
        this.publicHosts = CollectionUtils.toSet(publicServers);
        // The excluded text is wrapped as a one-element list so it goes through the same
        // newline-joining parser as the server list.
        Iterable excludedServerList = splitLines(ListUtils.singletonOf(excludedServers));
        this.excludedHosts = CollectionUtils.toSet(excludedServerList);
    }

    // Strips surrounding brackets or a single port suffix before resolving.
    public static InetAddress resolveAddress(String address) throws UnknownHostException {
        if (StringHelpers.startsWith(address, '[')) {
            address = StringHelpers.substringBefore(
                    StringHelpers.substringAfter(
                            address,
                            '[',
                            address
                    ),
                    ']'
            );
        } else {
            int colonCount = 0;
            for (int i = 0; i < address.length(); ++i) {
                if (address.charAt(i) == ':') {
                    ++colonCount;
                }
            }
            if (colonCount == 1) {
                address = StringHelpers.substringBefore(address, ':');
            }
        }
        InetAddress inetAddress = InetAddress.getByName(StringHelpers.substringBefore(address, '/'));
        inetAddress.getClass();
        return inetAddress;
    }

    // Addresses that cannot be resolved count as private.
    public static boolean isPrivateAddress(String address) {
        Object isPrivate;
        try {
            InetAddress inetAddress = resolveAddress(address);
            byte[] bytes = inetAddress.getAddress();
            boolean privateRange = true;
            check:
            {
                if (!inetAddress.isSiteLocalAddress() && !inetAddress.isLinkLocalAddress()) {
                    // 100.64.0.0/10 shared address space
                    if (bytes.length == 4 && (bytes[0] & 255) == 100) {
                        int second = bytes[1] & 255;
                        if (64 <= second && second < 128) {
                            break check;
                        }
                    }
                    // fc00::/7 unique local addresses
                    if (bytes.length != 16 || (bytes[0] & 254) != 252) {
                        privateRange = false;
                    }
                }
            }
            isPrivate = privateRange;
        } catch (Throwable e) {
            isPrivate = new Failure(e);
        }

        // A caught failure becomes true; otherwise the computed Boolean is returned.
        Object result = isPrivate;
        if (isPrivate instanceof Failure) {
            result = true;
        }
        return (Boolean) result;
    }

    public static List splitLines(List servers) {
        // Entries are joined with newlines into one text and parsed into the list of addresses
        // found.
        return AddressListParser.parse(
                CollectionUtils.joinToString(servers, "\n", null, null, null, 62)
        ).addresses;
    }

    // Addresses that cannot be resolved are not public.
    public static boolean isPublicAddress(String address) {
        Object isValid;
        try {
            boolean valid = false;
            // Entries containing '/' are never public, so CIDR ranges are refused before any
            // resolution.
            if (!StringHelpers.contains(address, '/')) {
                InetAddress inetAddress = resolveAddress(address);
                if (!inetAddress.isAnyLocalAddress()
                        && !inetAddress.isLoopbackAddress()
                        && !inetAddress.isMulticastAddress()
                        && !(inetAddress.getAddress().length == 4 && (inetAddress.getAddress()[0] & 255) >= 224)) {
                    valid = true;
                }
            }
            isValid = valid;
        } catch (Throwable e) {
            isValid = new Failure(e);
        }

        Object result = isValid;
        if (isValid instanceof Failure) {
            result = false;
        }
        return (Boolean) result;
    }

    public final boolean isAllowed(String server) {
        server.getClass();
        List lines = splitLines(ListUtils.singletonOf(server));
        // Only input that parses to exactly one address is considered; zero or several addresses
        // give null and hence false.
        String host = (String) (lines.size() == 1 ? lines.get(0) : null);
        if (host != null && isPublicAddress(host)) {
            // Configured public hosts pass at once. Other hosts are refused if excluded, unless
            // they are one of the fixed safe servers, and must also not be private.
            if (this.publicHosts.contains(host)) {
                return true;
            }
            if (!this.excludedHosts.contains(host) || safeDnsServers.contains(host)) {
                return !isPrivateAddress(host);
            }
        }
        return false;
    }

    public final boolean isRejected(String server) {
        server.getClass();
        List lines = splitLines(ListUtils.singletonOf(server));
        String host = (String) (lines.size() == 1 ? lines.get(0) : null);
        // True only for an allowed, non-private address that is not already among the configured
        // public hosts.
        return host != null && this.isAllowed(host) && !this.publicHosts.contains(host) && !isPrivateAddress(host);
    }

    public final List filterRejected(List servers) {
        Iterable serverList = splitLines(servers);
        ArrayList destination = new ArrayList<>();
        for (Object element : serverList) {
            if (this.isRejected((String) element)) {
                destination.add(element);
            }
        }
        // The result is deduplicated and capped at four, like publicServers.
        return CollectionUtils.take(CollectionUtils.distinct(destination), 4);
    }

    public final List mergeWithSafeServers(List custom) {
        custom.getClass();
        Iterable customList = splitLines(custom);
        ArrayList accepted = new ArrayList<>();
        for (Object element : customList) {
            if (this.isRejected((String) element)) {
                accepted.add(element);
            }
        }

        // Custom entries that are already safe servers are removed so they do not use up custom
        // slots.
        ArrayList destination = new ArrayList<>();
        for (Object element : accepted) {
            if (!safeDnsServers.contains((String) element)) {
                destination.add(element);
            }
        }

        // The fixed servers must pass the same isRejected test as custom entries.
        ArrayList safeServers = new ArrayList<>();
        Iterator iterator = safeDnsServers.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (isRejected((String) element)) {
                safeServers.add(element);
            }
        }

        // With no custom entries, up to six safe servers are returned. Otherwise up to four custom
        // entries plus two safe ones are joined, deduplicated and capped at six; five accepted
        // custom entries give 4 + 2 = 6.
        if (destination.isEmpty()) {
            return CollectionUtils.take(safeServers, 6);
        }
        return CollectionUtils.take(
                CollectionUtils.distinct(
                        CollectionUtils.plus(CollectionUtils.take(destination, 4), CollectionUtils.take(safeServers, 2))
                ),
                6
        );
    }

}
