package unnamed;

/**
 * The paragraph part of a text style (see {@link Renderer}): alignment, direction, line height
 * (packed), indent, platform style, line height style, line break, hyphens and text motion; 0 or
 * null where unset.
 */
public final class Canvas {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final TextCursor indent;
    public final TextSelection selection;
    public final LineStyle lineStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextModifier modifier;

    public Canvas(int alignment, int direction, long lineHeight, TextCursor indent, TextSelection selection,
                  LineStyle lineStyle, int lineBreak, int hyphens, TextModifier modifier) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.selection = selection;
        this.lineStyle = lineStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.modifier = modifier;
    }
}
