package unnamed;

/** A typeface that is ready now; cacheable says whether it may be kept for the same request. */
public final class FontResult {
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
