package unnamed;

import kotlin.text.StringsKt;

/** The Kotlin {@code toDoubleOrNull}. */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double parse(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
