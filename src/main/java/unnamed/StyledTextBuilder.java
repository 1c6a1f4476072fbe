package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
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
        for (AnnotatedString.Range<SpanStyle> range : this.appended) {
            builder.addStyle(range.getItem(), range.getStart(), range.getEnd());
        }
        return new Event(builder.toAnnotatedString());
    }

    // --- appending styled texts (ClipboardPasteContinuation) ---

    /** The styles of appended texts, at their place in this text. */
    public final ArrayList<AnnotatedString.Range<SpanStyle>> appended = new ArrayList<>();

    public StyledTextBuilder() {
    }

    /** A builder that starts with text. */
    public StyledTextBuilder(StyledText text) {
        append(text);
    }

    /** Appends text with its styles. */
    public void append(StyledText text) {
        int start = this.text.length();
        this.text.append(text.getContent());
        if (text instanceof Event) {
            for (AnnotatedString.Range<SpanStyle> range : ((Event) text).annotatedString.getSpanStyles()) {
                this.appended.add(new AnnotatedString.Range<>(range.getItem(), range.getStart() + start, range.getEnd() + start));
            }
        }
    }
}
