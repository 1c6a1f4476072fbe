package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality of two nullable values under a short name: the Kotlin {@code Intrinsics.areEqual}. */
public final class rs0 {
    private rs0() {
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Coroutines

    /** Hands an exception no coroutine handled to the context's exception handler (kotlinx's handleCoroutineException). */
    public static void G(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
