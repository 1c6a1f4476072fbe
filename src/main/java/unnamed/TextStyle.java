package unnamed;

/** A text style under the theme's name for it; its work is done in {@link Renderer}. */
public interface TextStyle {
}
