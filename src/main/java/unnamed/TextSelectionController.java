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

    // --- the paste's kinds (ClipboardPasteContinuation) ---

    /** Readies the field to classify its selection; COROUTINE_SUSPENDED while it suspends. */
    Object scope(ContinuationHandle completion);

    /** What classifies the selected text, or null. */
    TextClassifierWrapper getDispatcher();

    boolean isFocused();

    UndoState getUndoState();

    /** The selected text and its range; null when the selection is collapsed. */
    static kotlin.Pair<String, SelectionRange> textAndRange(TextSelectionController controller) {
        FieldValue value = controller.value();
        return SelectionRange.isCollapsed(value.selection) ? null
                : new kotlin.Pair<>(value.text.text.substring(SelectionRange.getMin(value.selection), SelectionRange.getMax(value.selection)), new SelectionRange(value.selection));
    }
}
