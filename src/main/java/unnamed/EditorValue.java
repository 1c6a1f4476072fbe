package unnamed;

/** A text field's value as its key handling sees it; see {@link FieldValue}. */
public class EditorValue extends FieldValue {
    public EditorValue(TextValue text, long selection, SelectionRange composition) {
        super(text, selection, composition);
    }
}
