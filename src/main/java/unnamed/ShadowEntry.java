package unnamed;

/** A text shadow: its color (packed), offset (x and y floats, packed) and blur radius; DEFAULT is none. */
public final class ShadowEntry {
    public static final ShadowEntry DEFAULT = new ShadowEntry(0xFF000000L << 32, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowEntry(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
