package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin {@code toIntOrNull} and literal {@code replace} of strings. */
public final class Longs {
    private Longs() {
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static String replaceLiteral(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
