package unnamed;

/** The outline of a shape, as it is drawn. */
public interface ShapeStyle {
}
