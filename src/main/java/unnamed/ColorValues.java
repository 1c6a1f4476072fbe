package unnamed;

/** Packed colours. */
public final class ColorValues {
    /** The unspecified colour (Compose's Color.Unspecified). */
    public static final long UNSPECIFIED = ColorValue.FALLBACK;

    private ColorValues() {
    }
}
