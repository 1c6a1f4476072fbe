package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin standard string helpers that the Java files call. */
public final class StringHelpers {
    private StringHelpers() {}

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }
}
