package unnamed;

/** What the scanner asks each resolver: a name to resolve, the timeout of one query and how many tries. */
public final class ScanSession {
    public final String domain;
    public final int timeoutMs;
    public final int attempts;

    public ScanSession(String domain, int timeoutMs, int attempts) {
        this.domain = domain;
        this.timeoutMs = timeoutMs;
        this.attempts = attempts;
    }
}
