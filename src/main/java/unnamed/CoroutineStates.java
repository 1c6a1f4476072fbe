package unnamed;

/**
 * SuspendMarker under another name.
 */
public final class CoroutineStates {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
}
