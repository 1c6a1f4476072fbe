package unnamed;

/** A text style under the name the toolbar's texts pass it by; its work is done in {@link Renderer}. */
public interface od2 extends TextStyle {
}
