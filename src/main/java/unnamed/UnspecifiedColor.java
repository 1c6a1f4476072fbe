package unnamed;

/** No foreground set: no brush, no alpha, the unspecified colour. */
public final class UnspecifiedColor implements ColorSource {
    public static final UnspecifiedColor INSTANCE = new UnspecifiedColor();

    private UnspecifiedColor() {
    }

    @Override
    public BrushSpec getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    @Override
    public long getColor() {
        return ColorValue.FALLBACK;
    }
}
