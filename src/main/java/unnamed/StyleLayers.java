package unnamed;

/** The styles of a text link: its base style and those of its focused, hovered and pressed states (null for none). */
public final class StyleLayers {
    public final StyleSpan base;
    public final StyleSpan option1;
    public final StyleSpan option2;
    public final StyleSpan option4;

    public StyleLayers(StyleSpan base, StyleSpan option1, StyleSpan option2, StyleSpan option4) {
        this.base = base;
        this.option1 = option1;
        this.option2 = option2;
        this.option4 = option4;
    }
}
