package unnamed;

/**
 * A vertical alignment, as a row child asks for it.
 */
public interface VerticalAlign {
}
