package unnamed;

/** The capacity of a list built from an iterable; see {@link CollectionSizes}. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static int initialCapacity(Iterable items) {
        return CollectionSizes.sizeOrDefault(items);
    }
}
