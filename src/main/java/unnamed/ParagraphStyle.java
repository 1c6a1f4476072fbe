package unnamed;

/** How a lazy list lays its items along its axis, handed to every measured item. */
public interface ParagraphStyle {
}
