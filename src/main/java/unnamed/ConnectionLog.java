package unnamed;

/**
 * State of the resolver runtime of a connection, in the UI state; a fresh one is empty.
 */
public final class ConnectionLog {
    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionLog;
    }

    @Override
    public int hashCode() {
        return ConnectionLog.class.hashCode();
    }
}
