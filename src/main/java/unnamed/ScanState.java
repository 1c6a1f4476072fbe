package unnamed;

import java.util.Collections;

/** Copies of a scan's published state. */
public final class ScanState {
    private ScanState() {
    }

    /**
     * The state with a new id, status, time and activity; counts and lists stay. Without a state
     * yet, the counts start at zero.
     */
    public static ScanProgress copyOf(ScanProgress state, String scanId, String status, long now, String activity, Object extra, int mask) {
        if (state == null) {
            return new ScanProgress(scanId, status, "", 0, 0, 0, 0, 0, now, now, 0L, activity,
                    Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        }
        return new ScanProgress(scanId, status, state.name, state.total, state.checked, state.validCount,
                state.passedCount, state.workers, state.startedAt, now, now - state.startedAt, activity,
                state.valid, state.passed, state.failures);
    }
}
