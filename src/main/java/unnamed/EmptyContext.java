package unnamed;

/** The empty coroutine context under another name (gc0.K). */
public final class EmptyContext {
    public static final gc0 INSTANCE = gc0.K;

    private EmptyContext() {
    }
}
