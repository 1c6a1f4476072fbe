package unnamed;

import java.nio.charset.Charset;

/** UTF-8 under another name; see {@link TextCharsets}. */
public final class AppCharsets {
    private AppCharsets() {
    }

    public static final Charset UTF8 = TextCharsets.UTF_8;
}
