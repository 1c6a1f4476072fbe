package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Parts of a text field's value (Compose's TextFieldValue getSelectedText). */
public final class TextValueOps {
    private TextValueOps() {
    }

    /** The selected part of the value's text, with its styles when the text has any. */
    public static StyledText selectedText(FieldValue value) {
        AnnotatedString text = value.text instanceof Event ? ((Event) value.text).annotatedString
                : new AnnotatedString(value.text.text, java.util.Collections.emptyList(), java.util.Collections.emptyList());
        return new Event(text.subSequence(SelectionRange.getMin(value.selection), SelectionRange.getMax(value.selection)));
    }
}
