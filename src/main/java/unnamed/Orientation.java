package unnamed;

/**
 * The axis a list scrolls or a drag moves along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
