package unnamed;

/** Something that takes the key events or results of a text field's input. */
public interface KeyHandler {
}
