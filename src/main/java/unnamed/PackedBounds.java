package unnamed;

/** A rectangle in float pixels given by its top-left offset and its size, each packed in one long. */
public final class PackedBounds {
    public final long offset;
    public final long size;

    public PackedBounds(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }
}
