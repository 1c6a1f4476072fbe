package unnamed;

import java.util.Set;

/** The Kotlin {@code setOf}; see {@link CollectionsUtils}. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object... items) {
        return CollectionsUtils.setOf(items);
    }
}
