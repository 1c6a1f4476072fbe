package unnamed;

/** A colour, packed as Compose packs it, as a saved text style restores it. */
public final class LongValue {
    /** Compose's Color.Unspecified. */
    public static final long DEFAULT_VALUE = 16L;
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
