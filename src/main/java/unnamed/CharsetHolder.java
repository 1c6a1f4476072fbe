package unnamed;

import java.nio.charset.Charset;

/** The default charset of Kotlin text, UTF-8; see {@link TextCharsets}. */
public final class CharsetHolder {
    private CharsetHolder() {
    }

    public static final Charset DEFAULT = TextCharsets.DEFAULT;
}
