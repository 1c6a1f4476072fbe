package unnamed;

import java.util.Collection;

/** The size of an iterable for a new list's capacity: its size if it is a collection, else 10. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeOf(Iterable items) {
        return sizeOrDefault(items);
    }

    public static int size(Iterable items) {
        return sizeOrDefault(items);
    }
}
