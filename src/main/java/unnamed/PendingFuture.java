package unnamed;

/**
 * A camera future that is still pending and may be cancelled.
 */
public interface PendingFuture extends ListenableFuture {
}
