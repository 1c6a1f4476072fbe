package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Parts of a text field's value (Compose's TextFieldValue getSelectedText). */
public final class TextValueOps {
    private TextValueOps() {
    }

    /** The selected part of the value's text, with its styles when the text has any. */
    public static StyledText selectedText(FieldValue value) {
        return new Event(annotated(value).subSequence(SelectionRange.getMin(value.selection), SelectionRange.getMax(value.selection)));
    }

    /** Up to maxChars of the value's text before the selection, with its styles. */
    public static StyledText textBeforeSelection(FieldValue value, int maxChars) {
        int min = SelectionRange.getMin(value.selection);
        return new Event(annotated(value).subSequence(Math.max(0, min - maxChars), min));
    }

    /** Up to maxChars of the value's text after the selection, with its styles. */
    public static StyledText textAfterSelection(FieldValue value, int maxChars) {
        int max = SelectionRange.getMax(value.selection);
        return new Event(annotated(value).subSequence(max, Math.min(max + maxChars, value.text.length())));
    }

    private static AnnotatedString annotated(FieldValue value) {
        return value.text instanceof Event ? ((Event) value.text).annotatedString
                : new AnnotatedString(value.text.text, java.util.Collections.emptyList(), java.util.Collections.emptyList());
    }
}
