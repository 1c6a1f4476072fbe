package unnamed;

/** The selection of a text field as its input connection hands selection gestures to it. */
public interface TextFieldState {
}
