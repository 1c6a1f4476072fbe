package unnamed;

/**
 * Server test results of a connection, in the UI state; a fresh one is empty.
 */
public final class ConnectionMetrics {
    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionMetrics;
    }

    @Override
    public int hashCode() {
        return ConnectionMetrics.class.hashCode();
    }
}
