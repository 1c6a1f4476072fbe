/*
 * Static forwards to StringHelpers for blank checks, trimming and host handling; each method
 * returns whatever the StringHelpers method it calls returns.
 */
package unnamed;

/** The Kotlin string helpers under another name; see {@link StringHelpers}. */
public final class StringTools {
    private StringTools() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringHelpers.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringHelpers.trim(s);
    }

    /**
     * chars is varargs, so callers list the characters to strip from the end.
     */
    public static String trimEnd(String s, char... chars) {
        return StringHelpers.trimEnd(s, chars);
    }

    public static String normalizeHost(String host) {
        return StringHelpers.normalizeHost(host);
    }
}
