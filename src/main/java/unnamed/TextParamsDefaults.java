package unnamed;

/**
 * Paragraph defaults: UNSPECIFIED (0) marks an unset int setting, LINE_HEIGHT an unset line
 * height (a packed text size with no unit and a NaN value).
 */
public final class TextParamsDefaults {
    public static final int UNSPECIFIED = 0;
    public static final long LINE_HEIGHT = 0x7FC00000L;

    private TextParamsDefaults() {
    }
}
