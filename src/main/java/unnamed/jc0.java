package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty map of alignment lines. */
public final class jc0 {
    public static final Map EMPTY = Collections.emptyMap();

    private jc0() {
    }
}
