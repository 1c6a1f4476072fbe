package unnamed;

/**
 * SuspendMarker under another name.
 */
public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
}
