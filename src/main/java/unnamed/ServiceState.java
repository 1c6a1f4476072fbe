package unnamed;

/** What a runtime service saved about itself that the port check needs: its listen port. */
public final class ServiceState {
    public final int port;

    public ServiceState(int port) {
        this.port = port;
    }
}
