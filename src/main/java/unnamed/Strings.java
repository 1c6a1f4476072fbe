/*
 * Static string helpers that forward to StringHelpers or kotlin.text.StringsKt, plus plain
 * concatenation overloads that callers use to build messages.
 */
package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin string helpers under another name; see {@link StringHelpers}. */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringHelpers.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringHelpers.isBlank(s);
    }

    /**
     * Kotlin's removePrefix returns s unchanged when s does not start with prefix.
     */
    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String trimTrailing(String s, char... chars) {
        return StringHelpers.trimEnd(s, chars);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringHelpers.substringBefore(s, delimiter);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Java concatenation writes the int in decimal, so concat("id", 7) gives "id7".
     */
    public static String concat(String text, int number) {
        return text + number;
    }

    // Text field, fonts and settings (TypefaceLoader)
    public static String take(String s, int n) {
        // Kotlin's take returns the first n characters, or the whole string if it is shorter, and
        // throws for a negative n.
        return StringsKt.take(s, n);
    }

    // Subscription screens
    public static String concat(String first, String second) {
        return first + second;
    }
}
