package unnamed;

/** A queued bring-into-view request: its bounds, and the caller that waits until they show. */
public final class ViewRequest {
    public final BoundsProvider bounds;
    public final CancellableWaiter continuation;

    public ViewRequest(BoundsProvider bounds, CancellableWaiter continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
