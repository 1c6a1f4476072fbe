package unnamed;

import kotlin.text.StringsKt;

/** The text of a setting without its surrounding whitespace. */
public final class TextParts {
    private TextParts() {
    }

    public static String extract(CharSequence text, CharSequence source) {
        return StringsKt.trim(text).toString();
    }
}
