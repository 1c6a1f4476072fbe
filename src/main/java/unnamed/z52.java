package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin {@code toIntOrNull}, {@code startsWith} and case-blind {@code equals} under short names. */
public final class z52 {
    private z52() {
    }

    public static Integer D(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static boolean C(String s, String prefix, boolean ignoreCase) {
        return StringHelpers.startsWith(s, prefix, ignoreCase);
    }

    public static boolean z(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
