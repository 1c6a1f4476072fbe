package unnamed;

/**
 * A text field's value: its text, the selection (a packed range, see {@link SelectionRange}) and
 * the range the input method is composing, if any.
 */
public class FieldValue implements TextInputValue {
    public final TextValue text;
    public final long selection;
    public final SelectionRange composition;

    public FieldValue(TextValue text, long selection, SelectionRange composition) {
        int length = text.length();
        int start = Math.max(0, Math.min(SelectionRange.getStart(selection), length));
        int end = Math.max(0, Math.min(SelectionRange.getEnd(selection), length));
        this.text = text;
        this.selection = (long) start << 32 | end & 0xFFFFFFFFL;
        this.composition = composition;
    }

    /** value with text and selection replaced; its composition is kept while bit 2 of mask is set. */
    public static FieldValue copy(FieldValue value, TextValue text, long selection, int mask) {
        return new FieldValue(text, selection, (mask & 4) != 0 ? value.composition : null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldValue)) {
            return false;
        }
        FieldValue value = (FieldValue) other;
        return this.selection == value.selection && this.text.equals(value.text) && java.util.Objects.equals(this.composition, value.composition);
    }

    @Override
    public int hashCode() {
        return (this.text.hashCode() * 31 + Long.hashCode(this.selection)) * 31 + java.util.Objects.hashCode(this.composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + new SelectionRange(this.selection) + ", composition=" + this.composition + ')';
    }
}
