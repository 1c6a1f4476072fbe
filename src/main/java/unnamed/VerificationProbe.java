package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A qWDTT connection check in progress: its handle in the ProbeRegistry, its deadline
 * (elapsedRealtime, 0 for none), its result, the first error and its traffic stats.
 */
public final class VerificationProbe {
    /** What the check has seen so far. */
    public interface Stats {
        String readSummary();

        String readDetails();
    }

    public final Object handle;
    public final long deadline;
    public final AtomicReference<Object> result = new AtomicReference<>();
    public final AtomicReference<String> error = new AtomicReference<>();
    public final Stats stats;

    public VerificationProbe(Object handle, long deadline, Stats stats) {
        this.handle = handle;
        this.deadline = deadline;
        this.stats = stats;
    }
}
