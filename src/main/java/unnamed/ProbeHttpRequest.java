/*
 * Immutable HTTP probe settings: the URL, an optional SOCKS proxy port and destination host,
 * timeouts, body size limits, headers and SOCKS credentials. Two constructors exist: a full one,
 * and one that fills fields from a defaults bitmask. equals, hashCode and toString cover those ten
 * fields in declaration order. The network ID and socket binder at the end are mutable and outside
 * that comparison.
 */
package unnamed;

import java.util.Map;

public final class ProbeHttpRequest {

    public final String url;
    public final Integer socksProxyPort;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final long totalTimeoutMillis;
    /**
     * Largest body size the probe accepts, in bytes.
     */
    public final long maxBodyBytes;
    /**
     * Number of body bytes captured; 0 when the defaults constructor does not set bit 64.
     */
    public final int captureBodyBytes;
    public final Map headers;
    public final String socksDestinationHost;
    public final MultiStateHolder socksCredentials;

    public ProbeHttpRequest(String url, Integer socksProxyPort, int connectTimeoutMillis,
            int readTimeoutMillis, long totalTimeoutMillis, long maxBodyBytes,
            Map headers, MultiStateHolder socksCredentials, int defaultsMask) {
        // Each set bit replaces one argument with a fixed value: bit 4 gives a 4000 ms connect
        // timeout, bit 8 a 5000 ms read timeout, bit 16 a 9000 ms total timeout, bit 32 a
        // 4096-byte body limit, and bit 64 a capture size of 4096. Without bit 64 the capture size
        // is 0. For example, mask 12 sets the connect and read timeouts to 4000 and 5000 ms, keeps
        // the other arguments, and captures nothing. The SOCKS destination host is always null on
        // this path.
        this(url, socksProxyPort,
                (defaultsMask & 4) != 0 ? 4000 : connectTimeoutMillis,
                (defaultsMask & 8) != 0 ? 5000 : readTimeoutMillis,
                (defaultsMask & 16) != 0 ? 9000L : totalTimeoutMillis,
                (defaultsMask & 32) != 0 ? 4096L : maxBodyBytes,
                (defaultsMask & 64) != 0 ? 4096 : 0,
                headers, null, socksCredentials);
    }

    public ProbeHttpRequest(String url, Integer socksProxyPort, int connectTimeoutMillis,
            int readTimeoutMillis, long totalTimeoutMillis, long maxBodyBytes,
            int captureBodyBytes, Map headers, String socksDestinationHost,
            MultiStateHolder socksCredentials) {
        // Throws NullPointerException for a null url, which lets equals and hashCode use url
        // without checking it.
        url.getClass();
        this.url = url;
        this.socksProxyPort = socksProxyPort;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.totalTimeoutMillis = totalTimeoutMillis;
        this.maxBodyBytes = maxBodyBytes;
        this.captureBodyBytes = captureBodyBytes;
        this.headers = headers;
        this.socksDestinationHost = socksDestinationHost;
        this.socksCredentials = socksCredentials;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProbeHttpRequest)) {
            return false;
        }
        ProbeHttpRequest that = (ProbeHttpRequest) o;
        // Objects2.equal handles the nullable fields; the int and long fields are compared with
        // ==.
        return Objects2.equal(this.url, that.url)
                && Objects2.equal(this.socksProxyPort, that.socksProxyPort)
                && this.connectTimeoutMillis == that.connectTimeoutMillis
                && this.readTimeoutMillis == that.readTimeoutMillis
                && this.totalTimeoutMillis == that.totalTimeoutMillis
                && this.maxBodyBytes == that.maxBodyBytes
                && this.captureBodyBytes == that.captureBodyBytes
                && Objects2.equal(this.headers, that.headers)
                && Objects2.equal(this.socksDestinationHost, that.socksDestinationHost)
                && Objects2.equal(this.socksCredentials, that.socksCredentials);
    }

    @Override
    public final int hashCode() {
        // Hash fields are combined with a multiplier of 31 in the same order equals compares them;
        // a null port, destination host or credentials adds 0. url and headers are hashed
        // directly, so headers must be non-null for hashCode to work.
        int hash = this.url.hashCode() * 31;
        Integer port = this.socksProxyPort;
        int portHash = (hash + (port == null ? 0 : port.hashCode())) * 31;
        int result = CommonUtils.hashInt(this.connectTimeoutMillis, portHash, 31);
        result = ResourceUtils.hashLong(
                ResourceUtils.hashLong(CommonUtils.hashInt(this.readTimeoutMillis, result, 31), 31,
                        this.totalTimeoutMillis),
                31, this.maxBodyBytes);
        result = CommonUtils.hashInt(this.captureBodyBytes, result, 31);
        result = (this.headers.hashCode() + result) * 31;
        String destinationHost = this.socksDestinationHost;
        result = (result + (destinationHost == null ? 0 : destinationHost.hashCode())) * 31;
        MultiStateHolder socksCredentials = this.socksCredentials;
        return result + (socksCredentials != null ? socksCredentials.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProbeHttpRequest(url=");
        sb.append(this.url);
        sb.append(", socksProxyPort=");
        sb.append(this.socksProxyPort);
        sb.append(", connectTimeoutMillis=");
        // CommonUtils.appendFields writes the connect timeout, the read timeout label and value,
        // and the total timeout label; the value for that label is appended on the next line.
        CommonUtils.appendFields(sb, this.connectTimeoutMillis, ", readTimeoutMillis=", this.readTimeoutMillis,
                ", totalTimeoutMillis=");
        sb.append(this.totalTimeoutMillis);
        sb.append(", maxBodyBytes=");
        sb.append(this.maxBodyBytes);
        sb.append(", captureBodyBytes=");
        sb.append(this.captureBodyBytes);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", socksDestinationHost=");
        sb.append(this.socksDestinationHost);
        sb.append(", socksCredentials=");
        sb.append(this.socksCredentials);
        sb.append(")");
        return sb.toString();
    }

    // --- VpnEgressCheck: a probe sent on a given network ---

    /** The network the probe's socket goes through, and what binds the socket to it (null: none). */
    public int networkId;
    /**
     * Not part of equals, hashCode or toString, so two requests that differ only here compare
     * equal.
     */
    public ProbeSocketBinder bindSocket;
}
