package unnamed;

/** The request of a content host for its text toolbar, at the position it was asked at. */
public final class ServiceArgs extends ToolbarNode {
    public final ContentHost host;
    public final long position;

    public ServiceArgs(ContentHost host, long position) {
        this.host = host;
        this.position = position;
        this.scope = host.scope();
    }
}
