package unnamed;

/** Padding at the start and end of a line of content, in dp, for a layout direction. */
public interface InsetSpec {
    float startInset(LayoutDirection direction);

    float endInset(LayoutDirection direction);
}
