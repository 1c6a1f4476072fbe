package unnamed;

/**
 * A VK call request of the qWDTT runtime: its request id, the user (session) it is for, its state
 * ("pending", "ready" or another word for cancelled), the elapsedRealtime deadline and, once
 * ready, the result.
 */
public final class PendingSession {
    public final String requestId;
    public final String sessionId;
    public final String state;
    public final long deadlineElapsed;
    public final String result;

    public PendingSession(String requestId, String sessionId, String state, long deadlineElapsed, String result) {
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.state = state;
        this.deadlineElapsed = deadlineElapsed;
        this.result = result;
    }
}
