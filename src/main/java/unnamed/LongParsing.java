package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin {@code toLongOrNull} of a string in a radix. */
public final class LongParsing {
    private LongParsing() {
    }

    public static Long toLongOrNull(String s, int radix) {
        return StringsKt.toLongOrNull(s, radix);
    }
}
