package unnamed;

/** The outline of a shape, as the path that is filled. */
public interface ShapeStyle {
    android.graphics.Path getPath();
}
