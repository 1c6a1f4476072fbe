/*
 * Thin static forwards to Kotlin string functions: prefix tests go through StringHelpers, while
 * case-insensitive equality and radix parsing call kotlin.text.StringsKt directly.
 */
package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin string comparisons and number parsing under another name. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringHelpers.startsWith(s, prefix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /**
     * Gives the same result as equalsIgnoreCase, so case is ignored here too.
     */
    public static boolean matches(String first, String second) {
        return equalsIgnoreCase(first, second);
    }

    /**
     * Kotlin's toLongOrNull returns null instead of throwing when s is not a number in radix or
     * overflows a long.
     */
    public static Long parseLong(String s, int radix) {
        return StringsKt.toLongOrNull(s, radix);
    }
}
