package unnamed;

/**
 * A text field's value as its input session keeps it, with the text also read as annotated; mask
 * bit 2 leaves it without a composition.
 */
public final class EditingValue extends FieldValue {
    public final TextValue annotated;

    public EditingValue(String text, long selection, int mask) {
        super(new TextValue(text), selection, null);
        this.annotated = this.text;
    }
}
