package unnamed;

import java.nio.charset.Charset;

/** UTF-8 under a short name; see {@link TextCharsets}. */
public final class hs {
    private hs() {
    }

    public static final Charset a = TextCharsets.UTF_8;
}
