package unnamed;

/** What an input connection reports to its text input session (kind picks the session's handling). */
public final class ConnectionCallback {
    public final int kind;
    public final Object session;

    public ConnectionCallback(int kind, Object session) {
        this.kind = kind;
        this.session = session;
    }
}
