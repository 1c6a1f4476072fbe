package unnamed;

/**
 * The outcome of a probe. A route probe: its latency in milliseconds, or null and why it failed.
 * An HTTP probe: status code, body, bytes read, duration, whether the body came complete, and the
 * error (null when none).
 */
public final class ProbeResult {
    public final Long latencyMillis;
    public final String error;
    public final int statusCode;
    public final byte[] body;
    public final long bytesRead;
    public final long durationMillis;
    public final boolean completed;

    public ProbeResult(Long latencyMillis, String error) {
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.statusCode = 0;
        this.body = null;
        this.bytesRead = 0L;
        this.durationMillis = 0L;
        this.completed = false;
    }

    public ProbeResult(int statusCode, byte[] body, long bytesRead, long durationMillis, boolean completed, String error) {
        this.latencyMillis = durationMillis;
        this.error = error;
        this.statusCode = statusCode;
        this.body = body;
        this.bytesRead = bytesRead;
        this.durationMillis = durationMillis;
        this.completed = completed;
    }

    // --- k9 (WhiteZiaWorkCoroutine kind 23) ---

    /** The measured latency; null when the probe failed. */
    public Long getValue() {
        return latencyMillis;
    }
}
