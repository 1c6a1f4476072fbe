package unnamed;

/**
 * A pending request of the qWDTT session file: its id (also the client id it is confirmed for),
 * the name (device) it was made for, its expiry on the caller's clock, its status ("pending",
 * "ready" or "cancelled"), the confirmed hash, whether it was used, the scope digest and whether
 * the hash was reused from the scope file.
 */
public final class SessionRecord {
    public final String key;
    public final String clientId;
    public final String name;
    public final String deviceId;
    public final long expiresAt;
    public final String status;
    public final String hash;
    public final boolean invalidated;
    public final String digest;
    public final String scope;
    public final boolean reused;

    public SessionRecord(String key, String name, long expiresAt, String status, String hash, boolean invalidated, String digest, boolean reused) {
        this.key = key;
        this.clientId = key;
        this.name = name;
        this.deviceId = name;
        this.expiresAt = expiresAt;
        this.status = status;
        this.hash = hash;
        this.invalidated = invalidated;
        this.digest = digest;
        this.scope = digest;
        this.reused = reused;
    }

    /**
     * A copy with the status and hash given where their bits (8, 16) of keep are clear; a clear bit
     * 32 marks the copy used. Set bits keep the record's own values.
     */
    public static SessionRecord copy(SessionRecord record, String status, String hash, int keep) {
        return new SessionRecord(record.key, record.name, record.expiresAt,
                (keep & 8) != 0 ? record.status : status,
                (keep & 16) != 0 ? record.hash : hash,
                (keep & 32) != 0 ? record.invalidated : true,
                record.digest, record.reused);
    }
}
