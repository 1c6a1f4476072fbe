package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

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

    /**
     * This text with each styled range passed through mapper (as a StyledRange); a range whose
     * new style is not a Compose SpanStyle keeps its old one.
     */
    public Event transform(Function1 mapper) {
        List<AnnotatedString.Range<SpanStyle>> spans = new ArrayList<>();
        for (AnnotatedString.Range<SpanStyle> span : annotatedString.getSpanStyles()) {
            StyledRange mapped = (StyledRange) mapper.invoke(new StyledRange(span.getStart(), span.getEnd(), span.getItem()));
            spans.add(mapped.item instanceof SpanStyle ? new AnnotatedString.Range<>((SpanStyle) mapped.item, mapped.start, mapped.end) : span);
        }
        return new Event(new AnnotatedString(this.text, spans, annotatedString.getParagraphStyles()));
    }
}
