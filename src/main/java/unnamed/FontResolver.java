package unnamed;

/** Turns a font family, weight and style into a typeface for text layout. */
public interface FontResolver {
}
