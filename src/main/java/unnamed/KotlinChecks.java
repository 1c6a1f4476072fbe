package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality: the Kotlin {@code Intrinsics.areEqual}. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The value as the String it is (a Kotlin cast). */
    public static String asString(Object value) {
        return (String) value;
    }
}
