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

    /** Replaces the characters in [start, end) with text. */
    public void replace(int start, int end, String text) {
        this.chars.replace(start, end, text);
    }

    @Override
    public String toString() {
        return this.chars.toString();
    }
}
