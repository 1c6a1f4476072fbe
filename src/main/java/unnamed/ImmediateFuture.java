package unnamed;

/** Futures that are done from the start. */
public final class ImmediateFuture {
    /** Done with null. */
    public static final RequestFuture EMPTY = new RequestFuture();

    static {
        EMPTY.complete(null);
    }

    private ImmediateFuture() {
    }
}
