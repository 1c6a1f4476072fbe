package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets of the Kotlin {@code Charsets}; the default one of Kotlin text is UTF-8. */
public final class TextCharsets {
    private TextCharsets() {
    }

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
}
