package unnamed;

/**
 * A text field's selection manager as its clipboard commands see it (Compose's
 * TextFieldSelectionManager): the field's value, its visual transformation (source), the callback
 * that takes a new value (editor), the clipboard, and the selection handles.
 */
public interface TextSelectionController {
    FieldValue value();

    Object getSource();

    SuspendFunction1 getEditor();

    Object getClipboard();

    /** Hides the selection handles (state None). */
    void collapse(HandleState state);

    /** A field value of text with the selection (a packed range) and no composition. */
    static FieldValue newValue(TextValue text, long selection) {
        return new FieldValue(text, selection, null);
    }
}
