package unnamed;

import java.util.Map;

/** The Kotlin {@code mapOf} of pairs; see {@link MapUtils}. */
public final class Maps {
    private Maps() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
