/*
 * Wraps a text field's plain string. Equality needs the exact same class, so a subclass never
 * equals a plain TextValue even when the text matches.
 */
package unnamed;

/** The text of a text field's value. */
public class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    public final int length() {
        return this.text.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && other.getClass() == getClass() && ((TextValue) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        // Hashes only the text, which agrees with equals.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }

    /** The text (StyledText's content). */
    public final String getContent() {
        return this.text;
    }
}
