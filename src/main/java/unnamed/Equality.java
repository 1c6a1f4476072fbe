package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality under the names the files use: the Kotlin {@code Intrinsics.areEqual}. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Main screen

    /** A status message with its secrets masked, as the screen shows it (see Redactor). */
    public static String sanitize(String message) {
        return Redactor.redact(message, EmptyList.INSTANCE);
    }

    // Context menu

    /** The line between two groups of a context menu's items. */
    public static final ContentKey separator = new ContentKey(-1204496047, false,
            (TriFunction) (scope, composer, changed) -> {
                MenuIcon.separator(composer);
                return kotlin.Unit.INSTANCE;
            });

    // --- k9 (WhiteZiaWorkCoroutine) ---

    /** kotlinx's cancelAndJoin. */
    public static Object cancelAndJoin(kotlinx.coroutines.Job job, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.JobKt.cancelAndJoin(job, continuation);
    }

    /** kotlinx's ensureActive: throws when the context's job is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
