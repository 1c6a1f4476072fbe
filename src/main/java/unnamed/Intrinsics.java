package unnamed;

/** The Kotlin parameter checks and null-safe equality (kotlin {@code Intrinsics}). */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return areEqual(first, second);
    }

    // Display text

    /** A status or error message as shown on screen: trimmed. */
    public static String normalizeText(String text) {
        return text.trim();
    }
}
