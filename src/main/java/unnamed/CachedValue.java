package unnamed;

/** A cached typeface; value null remembers that the font did not load. */
public final class CachedValue {
    public final Object value;

    public CachedValue(Object value) {
        this.value = value;
    }
}
