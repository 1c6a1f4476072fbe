package unnamed;

/**
 * How a shape or glyph is drawn: filled, or stroked.
 */
public interface DrawStyle {
}
