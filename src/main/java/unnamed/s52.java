package unnamed;

import java.util.List;

/** The Kotlin string helpers under short names; see {@link StringHelpers}. */
public final class s52 {
    private s52() {
    }

    public static boolean N(CharSequence s) {
        return StringHelpers.isBlank(s);
    }

    public static CharSequence b0(CharSequence s) {
        return StringHelpers.trim(s);
    }

    public static List T(CharSequence s, char[] delimiters, int defaultsMask) {
        return StringHelpers.split(s, delimiters, defaultsMask);
    }

    public static String X(String s, char delimiter) {
        return StringHelpers.substringBefore(s, delimiter);
    }

    public static String V(String s, char delimiter, String missing) {
        return StringHelpers.substringAfter(s, delimiter, missing);
    }

    public static String c0(String s, char... chars) {
        return StringHelpers.trimChar(s, chars);
    }
}
