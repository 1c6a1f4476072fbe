package unnamed;

/**
 * Where a VpnConnector connect stands: its phase ("stopping", "preparing", "connecting",
 * "checking", "connected", "failed"; "idle" before any), the name and host of the node it is on,
 * and which step of how many that is.
 */
public final class ConnectionStatus {
    public final String state;
    public final String name;
    public final String detail;
    public final int step;
    public final int total;

    public ConnectionStatus(String state, String name, String detail, int step, int total) {
        this.state = state;
        this.name = name;
        this.detail = detail;
        this.step = step;
        this.total = total;
    }
}
