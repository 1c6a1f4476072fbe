package unnamed;

/** The result of an emoji lookup at offset: end is where the emoji covering it ends, or -1. */
public final class SearchResult {
    public final int offset;
    public int end = -1;

    public SearchResult(int offset) {
        this.offset = offset;
    }
}
