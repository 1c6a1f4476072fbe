/*
 * A ready session result that carries a session id and a message, with value equality over both
 * fields.
 */
package unnamed;

public final class SessionReady extends SessionResult {
    public final String sessionId;
    public final String message;

    public SessionReady(String sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        boolean equal = true;
        // The same instance is equal at once; otherwise obj must be a SessionReady whose sessionId
        // and message both match.
        if (this != obj) {
            boolean matches = false;
            if (obj instanceof SessionReady &&
                    Objects2.areEqual(this.sessionId, ((SessionReady) obj).sessionId) &&
                    this.message.equals(((SessionReady) obj).message)) {
                matches = true;
            }
            if (!matches) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * the sessionId hash + the message hash, over the same fields that equals
        // compares.
        return sessionId.hashCode() * 31 + message.hashCode();
    }

    public final String toString() {
        return "Ready(sessionId=" + sessionId + ", message=" + message + ")";
    }
}
