package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** A text with its styled ranges: Compose's annotated string (value) and its plain text. */
public final class Event extends TextValue implements StyledText {
    public final AnnotatedString value;

    public Event(AnnotatedString value) {
        super(value.getText());
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Event && ((Event) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
