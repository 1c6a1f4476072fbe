package unnamed;

import java.util.Set;

/**
 * One resolver of a mobile operator's list: the operator code, the resolver's IPv4 address, when
 * it was verified and until when the entry holds (epoch ms), and the checks it passed
 * ("kind:transport").
 */
public final class OperatorEntry {
    public final String code;
    public final String address;
    public final long verifiedAtMs;
    public final long expiresAtMs;
    public final Set checks;

    public OperatorEntry(String code, String address, long verifiedAtMs, long expiresAtMs, Set checks) {
        this.code = code;
        this.address = address;
        this.verifiedAtMs = verifiedAtMs;
        this.expiresAtMs = expiresAtMs;
        this.checks = checks;
    }
}
