package unnamed;

/**
 * How text is coloured: a colour, or the unspecified value that takes the default.
 */
public interface Color {
}
