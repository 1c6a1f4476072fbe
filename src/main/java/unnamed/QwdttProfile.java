package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The qWDTT (call tunnel) part of a profile: node, endpoint, password, device id, call hashes,
 * certificate pin, TURN over TCP, the call client ("static", "vk_web"...), the entry and exit
 * egress and the raw endpoint.
 */
public final class QwdttProfile implements Serializable {
    public final String nodeId;
    public final String endpoint;
    public final String password;
    public final String deviceId;
    public final List callHashes;
    public final String certificateSha256;
    public final boolean turnTcp;
    public final String client;
    public final String entryEgress;
    public final String exitEgress;
    public final String rawEndpoint;

    public QwdttProfile(String nodeId, String endpoint, String password, String deviceId, List callHashes, String certificateSha256, boolean turnTcp, String client, String entryEgress, String exitEgress, String rawEndpoint) {
        this.nodeId = nodeId;
        this.endpoint = endpoint;
        this.password = password;
        this.deviceId = deviceId;
        this.callHashes = callHashes;
        this.certificateSha256 = certificateSha256;
        this.turnTcp = turnTcp;
        this.client = client;
        this.entryEgress = entryEgress;
        this.exitEgress = exitEgress;
        this.rawEndpoint = rawEndpoint;
    }

    /** Bit 1 of keep keeps the node id, bit 128 the client; a clear bit takes the argument. */
    public static QwdttProfile copy(QwdttProfile p, String nodeId, String client, int keep) {
        return new QwdttProfile((keep & 1) != 0 ? p.nodeId : nodeId, p.endpoint, p.password, p.deviceId, p.callHashes,
                p.certificateSha256, p.turnTcp, (keep & 128) != 0 ? p.client : client, p.entryEgress, p.exitEgress, p.rawEndpoint);
    }

    /** Bit 16 of keep keeps the call hashes; a clear bit takes callHashes (the client: bit 128, client). */
    public static QwdttProfile copyWith(QwdttProfile p, List callHashes, String client, int keep) {
        return new QwdttProfile(p.nodeId, p.endpoint, p.password, p.deviceId, (keep & 16) != 0 ? p.callHashes : callHashes,
                p.certificateSha256, p.turnTcp, (keep & 128) != 0 ? p.client : client, p.entryEgress, p.exitEgress, p.rawEndpoint);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QwdttProfile)) {
            return false;
        }
        QwdttProfile o = (QwdttProfile) other;
        return nodeId.equals(o.nodeId) && endpoint.equals(o.endpoint) && password.equals(o.password)
                && deviceId.equals(o.deviceId) && callHashes.equals(o.callHashes) && certificateSha256.equals(o.certificateSha256)
                && turnTcp == o.turnTcp && client.equals(o.client) && Objects.equals(entryEgress, o.entryEgress)
                && Objects.equals(exitEgress, o.exitEgress) && Objects.equals(rawEndpoint, o.rawEndpoint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nodeId, endpoint, password, deviceId, callHashes, certificateSha256, turnTcp, client, entryEgress, exitEgress, rawEndpoint);
    }
}
