package unnamed;

/**
 * Screen density and font scale, with the dp-to-pixel conversions built on them.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    default int roundToPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    /** A pixel extent in float rounded up to whole pixels. */
    static int toPx(float px) {
        return (int) Math.ceil(px);
    }

    /** A packed dp size (two floats) as a packed pixel size. */
    default long toPixels(long dpSize) {
        return Offset.pack(Offset.x(dpSize) * getDensity(), Offset.y(dpSize) * getDensity());
    }
}
