package unnamed;

/** How a text's glyphs are painted: filled, or stroked at a width in pixels. */
public final class DrawStyleSpec {
    public final boolean fill;
    public final float strokeWidth;

    public DrawStyleSpec(boolean fill, float strokeWidth) {
        this.fill = fill;
        this.strokeWidth = strokeWidth;
    }
}
