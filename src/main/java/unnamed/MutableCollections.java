package unnamed;

import java.util.Collection;

/** The Kotlin {@code addAll}, with the items first and the collection they go to second. */
public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Iterable items, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, items);
    }
}
