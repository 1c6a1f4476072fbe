package unnamed;

/** The outline of a shape, as the path that is filled. */
public interface ShapeStyle {
    android.graphics.Path getPath();

    /** As a text link (DispatchLambda kind 6): the styles of its states; null for none. */
    StyleLayers current();
}
