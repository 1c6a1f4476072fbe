package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy IMMEDIATE = new RetryPolicy(0L, false, false);
    /**
     * Retries after a 500 ms delay.
     */
    public static final RetryPolicy WITH_RETRY = new RetryPolicy(500L, true, false);
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE;
    static {
        new RetryPolicy(100, true, false);
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy(0L, false, true);
    }

    public final boolean shouldRetry;

    public final long delayMillis;

    public final boolean completeWithoutFailure;

    /**
     * completeWithoutFailure may be set only when shouldRetry is false. The check runs before that
     * field is assigned.
     */
    public RetryPolicy(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        if (completeWithoutFailure) {
            Checks.check("shouldRetry must be false when completeWithoutFailure is " +
                    "set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }

    // Coroutines
    /** A coroutine scope over context. */
    public static d20 create(kotlin.coroutines.CoroutineContext context) {
        return (d20) d20.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    // --- k9 (WhiteZiaWorkCoroutine kinds 21, 22) ---

    /** Runs block with a time limit: its result, or null when the time ran out (withTimeoutOrNull). */
    public static Object runWithTimeout(long timeoutMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeoutMillis, block, continuation);
    }

    /** The server profile that a tunnel config connects with: the config itself, when it names a protocol. */
    public static Object profileOf(TunnelConfig config) {
        return config.protocol.isEmpty() ? null : config;
    }
}
