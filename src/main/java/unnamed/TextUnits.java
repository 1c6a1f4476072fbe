package unnamed;

/** Packed text units (Compose's TextUnit). */
public final class TextUnits {
    /** No unit and NaN. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private TextUnits() {
    }
}
