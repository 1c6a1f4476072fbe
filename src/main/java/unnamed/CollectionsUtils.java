package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The Kotlin {@code setOf}, keeping the order of the items, under the names the files use. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static Set setOf(Object... items) {
        return SetsKt.setOf(items);
    }

    public static Set asSet(Object... items) {
        return setOf(items);
    }

    public static Set toSet(Object... items) {
        return setOf(items);
    }
}
