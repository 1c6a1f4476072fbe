package unnamed;

/**
 * The last state a runtime service wrote for one connection mode
 * (noBackupFilesDir/runtime-state/&lt;mode&gt;.json): its session, mode, status, connection
 * profile, local listen address, when it was written, its message, the transport in use, whether
 * it waits to recover, and the file's schema version.
 */
public final class ProfileEntry {
    public final String sessionId;
    public final String mode;
    public final String status;
    public final String connectionProfileId;
    public final String listenIp;
    public final int listenPort;
    public final long updatedAtMillis;
    public final String message;
    public final String transportMode;
    public final boolean recoveryWaiting;
    public final int schemaVersion;

    public ProfileEntry(String sessionId, String mode, String status, String connectionProfileId, String listenIp, int listenPort,
                        long updatedAtMillis, String message, String transportMode, boolean recoveryWaiting, int schemaVersion) {
        this.sessionId = sessionId;
        this.mode = mode;
        this.status = status;
        this.connectionProfileId = connectionProfileId;
        this.listenIp = listenIp;
        this.listenPort = listenPort;
        this.updatedAtMillis = updatedAtMillis;
        this.message = message;
        this.transportMode = transportMode;
        this.recoveryWaiting = recoveryWaiting;
        this.schemaVersion = schemaVersion;
    }

    /** The status under the name ConnectionWatchJob reads. */
    public String getState() {
        return status;
    }

    /** The listen address under the name ConnectionWatchJob reads. */
    public String getAddress() {
        return listenIp;
    }
}
