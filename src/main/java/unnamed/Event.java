package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * A text with its styled ranges: Compose's annotated string, and its plain text (read as text or
 * value).
 */
public final class Event extends TextValue implements StyledText {
    public final AnnotatedString annotatedString;
    public final String value;

    public Event(AnnotatedString annotatedString) {
        super(annotatedString.getText());
        this.annotatedString = annotatedString;
        this.value = this.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Event && ((Event) other).annotatedString.equals(this.annotatedString);
    }

    @Override
    public int hashCode() {
        return this.annotatedString.hashCode();
    }
}
