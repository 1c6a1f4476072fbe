/*
 * Failure result for a session that pairs a required session id with a message; equality, hashing
 * and text all use both fields.
 */
package unnamed;

public final class SessionFailed extends SessionResult {
    public final String message;
    public final String sessionId;

    public SessionFailed(String str, String str2) {
        // Calling getClass on a null id throws NullPointerException, so a session id of null is
        // rejected at construction.
        str.getClass();
        this.sessionId = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SessionFailed) {
            SessionFailed sessionFailed = (SessionFailed) obj;
            if (Objects2.areEqual(this.sessionId, sessionFailed.sessionId) && this.message.equals(sessionFailed.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(sessionId) + hash(message), the usual two-field combination.
        return this.message.hashCode() + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(sessionId=" + this.sessionId + ", message=" + this.message + ")";
    }
}
