package unnamed;

/** The characters of a text field under edit. */
public final class TextBuffer {
    private final StringBuilder chars;

    public TextBuffer(CharSequence text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return this.chars.length();
    }

    @Override
    public String toString() {
        return this.chars.toString();
    }
}
