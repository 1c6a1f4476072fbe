package unnamed;

/** The capacity of a list built from an iterable, under a short name; see {@link CollectionSizes}. */
public final class gu {
    private gu() {
    }

    public static int Y(Iterable items) {
        return CollectionSizes.sizeOrDefault(items);
    }
}
