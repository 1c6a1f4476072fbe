package unnamed;

/** A tracked request's entry. */
public final class ChannelSink {
    public final Request request;

    public ChannelSink(Request request) {
        this.request = request;
    }
}
