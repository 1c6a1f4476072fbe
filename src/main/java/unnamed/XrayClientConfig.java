/*
 * Immutable value describing one client connection: uuid, address and port, encryption and
 * security, network, path, host and mode, server name, fingerprint and ALPN list, an allowInsecure
 * flag, four sc post limits, uplink and xPadding options, and an extra JSON object. The
 * constructor only stores its 25 arguments. equals, hashCode and toString each cover all 25 fields
 * in constructor order, so a new field needs adding to all three to keep them consistent.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class XrayClientConfig {
    public final boolean allowInsecure;
    public final String address;
    public final List alpn;
    public final String encryption;
    public final String fingerprint;
    public final String host;
    public final String mode;
    public final String network;
    public final String path;
    public final int port;
    public final String security;
    public final int scMaxBufferedPosts;
    /**
     * The four sc limits are compared and hashed as plain ints in the order concurrent posts,
     * each-post bytes, posts interval, buffered posts.
     */
    public final int scMaxConcurrentPosts;
    public final int scMaxEachPostBytes;
    public final int scMinPostsIntervalMs;
    public final String serverName;
    public final String uplinkDataPlacement;
    public final String uplinkHTTPMethod;
    public final String uuid;
    public final String xPaddingHeader;
    public final String xPaddingKey;
    public final String xPaddingMethod;
    public final boolean xPaddingObfsMode;
    public final String xPaddingPlacement;
    public final JSONObject xhttpExtra;

    /**
     * Arguments are stored as given with no null or range checks. equals calls equals directly on
     * this object's uuid, address, encryption, security, network, path, host, serverName,
     * fingerprint, alpn and xhttpExtra, and hashCode calls hashCode on uuid and xhttpExtra, so
     * these must not be null; mode and the uplink and xPadding strings are compared through
     * Objects2.areEqual instead.
     */
    public XrayClientConfig(String uuid, String address, int port, String encryption, String security, String network, String path, String host, String mode, String serverName, String fingerprint, List alpn, boolean allowInsecure, int scMaxConcurrentPosts, int scMaxEachPostBytes, int scMinPostsIntervalMs, int scMaxBufferedPosts, String uplinkHTTPMethod, String uplinkDataPlacement, String xPaddingHeader, String xPaddingKey, String xPaddingMethod, boolean xPaddingObfsMode, String xPaddingPlacement, JSONObject xhttpExtra) {
        this.uuid = uuid;
        this.address = address;
        this.port = port;
        this.encryption = encryption;
        this.security = security;
        this.network = network;
        this.path = path;
        this.host = host;
        this.mode = mode;
        this.serverName = serverName;
        this.fingerprint = fingerprint;
        this.alpn = alpn;
        this.allowInsecure = allowInsecure;
        this.scMaxConcurrentPosts = scMaxConcurrentPosts;
        this.scMaxEachPostBytes = scMaxEachPostBytes;
        this.scMinPostsIntervalMs = scMinPostsIntervalMs;
        this.scMaxBufferedPosts = scMaxBufferedPosts;
        this.uplinkHTTPMethod = uplinkHTTPMethod;
        this.uplinkDataPlacement = uplinkDataPlacement;
        this.xPaddingHeader = xPaddingHeader;
        this.xPaddingKey = xPaddingKey;
        this.xPaddingMethod = xPaddingMethod;
        this.xPaddingObfsMode = xPaddingObfsMode;
        this.xPaddingPlacement = xPaddingPlacement;
        this.xhttpExtra = xhttpExtra;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XrayClientConfig)) {
            return false;
        }
        XrayClientConfig xrayClientConfig = (XrayClientConfig) obj;
        // The first pass covers 17 fields and stops at the first difference: ints and booleans by
        // ==, strings and alpn by equals. List.equals compares elements in order, so an ALPN list
        // of h2 then http/1.1 does not equal one of http/1.1 then h2.
        if (!this.uuid.equals(xrayClientConfig.uuid) || !this.address.equals(xrayClientConfig.address) || this.port != xrayClientConfig.port || !this.encryption.equals(xrayClientConfig.encryption) || !this.security.equals(xrayClientConfig.security) || !this.network.equals(xrayClientConfig.network) || !this.path.equals(xrayClientConfig.path) || !this.host.equals(xrayClientConfig.host) || !Objects2.areEqual(this.mode, xrayClientConfig.mode) || !this.serverName.equals(xrayClientConfig.serverName) || !this.fingerprint.equals(xrayClientConfig.fingerprint) || !this.alpn.equals(xrayClientConfig.alpn) || this.allowInsecure != xrayClientConfig.allowInsecure || this.scMaxConcurrentPosts != xrayClientConfig.scMaxConcurrentPosts || this.scMaxEachPostBytes != xrayClientConfig.scMaxEachPostBytes || this.scMinPostsIntervalMs != xrayClientConfig.scMinPostsIntervalMs || this.scMaxBufferedPosts != xrayClientConfig.scMaxBufferedPosts) {
            return false;
        }
        // The second pass covers the remaining eight fields. org.json's JSONObject does not
        // override equals, so xhttpExtra matches only the same instance: two configs built from
        // separately parsed but identical JSON are unequal.
        if (Objects2.areEqual(this.uplinkHTTPMethod, xrayClientConfig.uplinkHTTPMethod) && Objects2.areEqual(this.uplinkDataPlacement, xrayClientConfig.uplinkDataPlacement) && Objects2.areEqual(this.xPaddingHeader, xrayClientConfig.xPaddingHeader) && Objects2.areEqual(this.xPaddingKey, xrayClientConfig.xPaddingKey) && Objects2.areEqual(this.xPaddingMethod, xrayClientConfig.xPaddingMethod) && this.xPaddingObfsMode == xrayClientConfig.xPaddingObfsMode && Objects2.areEqual(this.xPaddingPlacement, xrayClientConfig.xPaddingPlacement) && this.xhttpExtra.equals(xrayClientConfig.xhttpExtra)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is a running 31-multiplier chain: uuid's hash times 31 is combined with
        // address, then each helper call takes the running value, 31 and the next field, in the
        // same order that equals checks them.
        int addressHash = ResourceUtils.hashString(this.uuid.hashCode() * 31, 31, this.address);
        int fingerprintHash = ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(MathOps.hashInt(this.port, addressHash, 31), 31, this.encryption), 31, this.security), 31, this.network), 31, this.path), 31, this.host), 31, this.mode), 31, this.serverName), 31, this.fingerprint);
        int allowInsecureHash = ResourceUtils.hashBoolean(ResourceUtils.hashList(this.alpn, fingerprintHash, 31), 31, this.allowInsecure);
        int concurrentPostsHash = MathOps.hashInt(this.scMaxConcurrentPosts, allowInsecureHash, 31);
        int eachPostBytesHash = MathOps.hashInt(this.scMaxEachPostBytes, concurrentPostsHash, 31);
        int postsIntervalHash = MathOps.hashInt(this.scMinPostsIntervalMs, eachPostBytesHash, 31);
        // The chain continues with scMaxBufferedPosts and then the uplink and xPadding fields,
        // ending at xPaddingPlacement.
        int placementHash = ResourceUtils.hashString(ResourceUtils.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(MathOps.hashInt(this.scMaxBufferedPosts, postsIntervalHash, 31), 31, this.uplinkHTTPMethod), 31, this.uplinkDataPlacement), 31, this.xPaddingHeader), 31, this.xPaddingKey), 31, this.xPaddingMethod), 31, this.xPaddingObfsMode), 31, this.xPaddingPlacement);
        // xhttpExtra is added last without multiplying; JSONObject inherits Object.hashCode, which
        // agrees with its identity-based equals.
        return this.xhttpExtra.hashCode() + placementHash;
    }

    public final String toString() {
        // Lists every field in constructor order as name=value, with alpn printed by List.toString
        // and xhttpExtra by JSONObject.toString, which gives its compact JSON text.
        StringBuilder sb = new StringBuilder("XrayClientConfig(uuid=");
        sb.append(this.uuid);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", encryption=");
        sb.append(this.encryption);
        sb.append(", security=");
        sb.append(this.security);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", serverName=");
        sb.append(this.serverName);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", alpn=");
        sb.append(this.alpn);
        sb.append(", allowInsecure=");
        sb.append(this.allowInsecure);
        sb.append(", scMaxConcurrentPosts=");
        sb.append(this.scMaxConcurrentPosts);
        sb.append(", scMaxEachPostBytes=");
        sb.append(this.scMaxEachPostBytes);
        sb.append(", scMinPostsIntervalMs=");
        sb.append(this.scMinPostsIntervalMs);
        sb.append(", scMaxBufferedPosts=");
        sb.append(this.scMaxBufferedPosts);
        sb.append(", uplinkHTTPMethod=");
        sb.append(this.uplinkHTTPMethod);
        sb.append(", uplinkDataPlacement=");
        sb.append(this.uplinkDataPlacement);
        sb.append(", xPaddingHeader=");
        sb.append(this.xPaddingHeader);
        sb.append(", xPaddingKey=");
        sb.append(this.xPaddingKey);
        sb.append(", xPaddingMethod=");
        sb.append(this.xPaddingMethod);
        sb.append(", xPaddingObfsMode=");
        sb.append(this.xPaddingObfsMode);
        sb.append(", xPaddingPlacement=");
        sb.append(this.xPaddingPlacement);
        sb.append(", xhttpExtra=");
        sb.append(this.xhttpExtra);
        sb.append(")");
        return sb.toString();
    }
}
