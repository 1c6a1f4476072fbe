package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** A text with its styled ranges: Compose's annotated string (value) and its plain text. */
public final class Event implements StyledText {
    public final AnnotatedString value;
    public final String text;

    public Event(AnnotatedString value) {
        this.value = value;
        this.text = value.getText();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Event && ((Event) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
