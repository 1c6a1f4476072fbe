package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim: the text without its leading and trailing whitespace. */
public final class TextTrim {
    private TextTrim() {
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
