package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * A saved server connection of the settings: id, label, server mode, server domain, encryption
 * key and method (0..5), the resolver profile it uses and its connection mode ("proxy" or "vpn").
 */
public final class ConnectionProfile implements Serializable {
    public final String id;
    public final String label;
    public final String serverMode;
    public final String domain;
    public final String key;
    public final int method;
    public final String resolverId;
    public final String mode;

    public ConnectionProfile(String id, String label, String serverMode, String domain, String key, int method, String resolverId, String mode) {
        this.id = id;
        this.label = label;
        this.serverMode = serverMode;
        this.domain = domain;
        this.key = key;
        this.method = method;
        this.resolverId = resolverId;
        this.mode = mode;
    }

    /**
     * A profile with an empty label. Bits 8, 16, 32, 64 of defaults take the default domain (""),
     * key (""), method (1) and resolver (""); the mode is always "proxy".
     */
    public ConnectionProfile(String id, String serverMode, String domain, String key, int method, String resolverId, int defaults) {
        this(id, "", serverMode, (defaults & 8) != 0 ? "" : domain, (defaults & 16) != 0 ? "" : key,
                (defaults & 32) != 0 ? 1 : method, (defaults & 64) != 0 ? "" : resolverId, "proxy");
    }

    /**
     * A set bit keeps the profile's field (1 id, 2 label, 8 domain, 16 key, 32 method, 64
     * resolverId, 128 mode); a clear bit takes the argument. The server mode is always kept.
     */
    public static ConnectionProfile copy(ConnectionProfile p, String id, String label, String domain, String key, int method, String resolverId, String mode, int keep) {
        return new ConnectionProfile((keep & 1) != 0 ? p.id : id, (keep & 2) != 0 ? p.label : label, p.serverMode,
                (keep & 8) != 0 ? p.domain : domain, (keep & 16) != 0 ? p.key : key, (keep & 32) != 0 ? p.method : method,
                (keep & 64) != 0 ? p.resolverId : resolverId, (keep & 128) != 0 ? p.mode : mode);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionProfile)) {
            return false;
        }
        ConnectionProfile o = (ConnectionProfile) other;
        return id.equals(o.id) && label.equals(o.label) && serverMode.equals(o.serverMode) && domain.equals(o.domain)
                && key.equals(o.key) && method == o.method && resolverId.equals(o.resolverId) && mode.equals(o.mode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, serverMode, domain, key, method, resolverId, mode);
    }
}
