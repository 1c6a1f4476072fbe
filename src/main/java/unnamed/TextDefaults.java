package unnamed;

/**
 * What a text span takes where its style leaves a value unset: black text of 14 sp, no letter
 * spacing and a transparent background (sizes packed with the unit in the high 32 bits, 1 = sp).
 */
public final class TextDefaults {
    public static final Color COLOR = solid(0xFF000000L << 32);
    public static final long FONT_SIZE = (1L << 32) | Float.floatToRawIntBits(14.0f);
    public static final long SPACING = 1L << 32;
    public static final long BACKGROUND = 0L;

    private TextDefaults() {
    }

    /** Text filled with the packed colour. */
    public static Color solid(long color) {
        return new FillColor(color);
    }

    /** Text filled with one colour (packed). */
    private static final class FillColor implements kc2 {
        private final long color;

        FillColor(long color) {
            this.color = color;
        }

        @Override
        public float a() {
            return 1.0f;
        }

        @Override
        public long b() {
            return color;
        }

        @Override
        public ml c() {
            return null;
        }
    }
}
