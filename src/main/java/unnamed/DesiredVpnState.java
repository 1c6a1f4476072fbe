package unnamed;

/**
 * The VPN session the user wants running (desired-vpn.json) and whether it was ready once.
 */
public final class DesiredVpnState {
    public final String sessionId;
    public final boolean wasReady;

    public DesiredVpnState(String sessionId, boolean wasReady) {
        this.sessionId = sessionId;
        this.wasReady = wasReady;
    }

    /** The session id, as the Kotlin callers name it. */
    public String getId() {
        return sessionId;
    }

    // Compared by value (DesiredVpnStore.replaceIfMatch, ActionDispatcher#12).
    @Override
    public boolean equals(Object other) {
        return other instanceof DesiredVpnState && ((DesiredVpnState) other).wasReady == wasReady
                && java.util.Objects.equals(((DesiredVpnState) other).sessionId, sessionId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sessionId, wasReady);
    }
}
