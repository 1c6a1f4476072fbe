package unnamed;

/** The outcome of probing one route: its latency in milliseconds, or null and why it failed. */
public final class ProbeResult {
    public final Long latencyMillis;
    public final String error;

    public ProbeResult(Long latencyMillis, String error) {
        this.latencyMillis = latencyMillis;
        this.error = error;
    }
}
