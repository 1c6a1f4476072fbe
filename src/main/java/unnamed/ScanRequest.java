package unnamed;

import java.util.List;

/** What a scan is asked to do: the domains to ask each resolver, how, and where the result goes. */
public final class ScanRequest {
    public final String outputPath;
    public final String displayName;
    public final int parallelism;
    public final List<String> domains;
    public final List<String> resolvers;
    public final long timeoutMs;
    public final int attempts;

    public ScanRequest(String outputPath, String displayName, int parallelism, List<String> domains,
                       List<String> resolvers, long timeoutMs, int attempts) {
        this.outputPath = outputPath;
        this.displayName = displayName;
        this.parallelism = parallelism;
        this.domains = domains;
        this.resolvers = resolvers;
        this.timeoutMs = timeoutMs;
        this.attempts = attempts;
    }
}
