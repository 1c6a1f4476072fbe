package unnamed;

/** The key a loaded font is cached under: its font entry. */
public final class CacheKey {
    public final FontEntry font;

    public CacheKey(FontEntry font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).font.equals(this.font);
    }

    @Override
    public int hashCode() {
        return this.font.hashCode();
    }

    /** The set DispatchLambda kind 16 reads under this name; empty. */
    public static final ImmutableSet MAX_INT_VERSION = new ImmutableSet();
}
