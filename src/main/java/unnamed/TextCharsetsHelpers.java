package unnamed;

import java.nio.charset.Charset;

/** UTF-8 under another name; see {@link TextCharsets}. */
public final class TextCharsetsHelpers {
    private TextCharsetsHelpers() {
    }

    public static final Charset UTF_8 = TextCharsets.UTF_8;
}
