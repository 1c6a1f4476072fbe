package unnamed;

/** A text style part: how a paragraph's extra line height is placed around its lines. */
public interface LineStyle {
}
