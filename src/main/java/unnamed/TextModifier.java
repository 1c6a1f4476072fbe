package unnamed;

/** How a paragraph's text moves when animated: DEFAULT keeps glyphs on whole pixels (static). */
public final class TextModifier {
    public static final TextModifier DEFAULT = new TextModifier(false);

    public final boolean animated;

    public TextModifier(boolean animated) {
        this.animated = animated;
    }
}
