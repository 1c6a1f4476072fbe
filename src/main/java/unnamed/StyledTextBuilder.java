package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;

/**
 * Builds a text with styled ranges: characters go to text, a range opened on spans and openSpans
 * covers what is appended until it is popped.
 */
public final class StyledTextBuilder {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList<StyleRange> spans = new ArrayList<>();
    public final ArrayList<StyleRange> openSpans = new ArrayList<>();

    /** Closes, at the current end of the text, every open range from the one at index on. */
    public void pop(int index) {
        if (index >= this.openSpans.size()) {
            throw new IllegalStateException(index + " should be less than " + this.openSpans.size());
        }
        while (this.openSpans.size() - 1 >= index) {
            this.openSpans.remove(this.openSpans.size() - 1).end = this.text.length();
        }
    }

    /** The text with its ranges; a range still open runs to the end. */
    public Event build() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(this.text.length());
        builder.append(this.text.toString());
        for (StyleRange range : this.spans) {
            builder.addStyle(range.item.style, range.start, range.end == Integer.MIN_VALUE ? this.text.length() : range.end);
        }
        return new Event(builder.toAnnotatedString());
    }
}
