package unnamed;

/** A text style under the name the menu items keep it by; its work is done in {@link Renderer}. */
public interface b42 extends TextStyle {
}
