package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin equality, null and state checks that the files call under this name. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The Kotlin {@code require}: a false condition is an illegal argument. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        illegalState(message);
    }

    public static void fail(String prefix, Object value, String suffix) {
        illegalState(prefix + value + suffix);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Compose UI: an empty space of the modifier's size.
    public static void spacer(Object composer, Object modifier) {
        SpacerKit.spacer(composer, modifier);
    }

    /** The changed flags that a restarted composable passes on (Compose's updateChangedFlags). */
    public static int code(int flags) {
        return updateChangedFlags(flags);
    }

    /** A plain layout of content under modifier, the composable that restarts through ActionRunner kind 0. */
    public static void check(ChainableStep modifier, ContentKey content, Composer2 composer, int changed) {
        NetworkUtils.composeWithKey((n51) modifier, content, composer, changed);
    }

    /** The changed flags of a restart (see ColorMap.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return ColorMap.updateChangedFlags(flags);
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** The carrier code normalized (MultiStateHolder.normalizeCarrier). */
    public static String normalizeCarrier(String carrier) {
        return MultiStateHolder.normalizeCarrier(carrier);
    }

    // Subscription screens
    /** The changed flags of a restart, under the name ButtonSlot and ScaffoldContent call. */
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    // Selectable chip
    /** The changed flags of a restart, under the name ContentLambda calls. */
    public static int check(int flags) {
        return updateChangedFlags(flags);
    }
}
