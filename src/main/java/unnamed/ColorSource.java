package unnamed;

/** Where a text's foreground comes from: a brush with its alpha, or a plain packed colour. */
public interface ColorSource {
    BrushSpec getBrush();

    float getAlpha();

    long getColor();

    /** A plain colour; the unspecified colour gives {@link UnspecifiedColor}. */
    static ColorSource of(long color) {
        if (color == ColorValue.FALLBACK) {
            return UnspecifiedColor.INSTANCE;
        }
        return new ColorSource() {
            @Override
            public BrushSpec getBrush() {
                return null;
            }

            @Override
            public float getAlpha() {
                return ColorValue.alpha(color);
            }

            @Override
            public long getColor() {
                return color;
            }
        };
    }
}
