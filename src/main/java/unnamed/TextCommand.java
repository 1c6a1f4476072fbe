package unnamed;

/**
 * Types text in place of the selection; the cursor lands newCursorPosition characters after the
 * text's start when positive (1 puts it right after the text), or before it otherwise.
 */
public class TextCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public TextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int start = Math.min(buffer.selStart, buffer.selEnd);
        int end = Math.max(buffer.selStart, buffer.selEnd);
        buffer.text.replace(start, end, this.text);
        int cursor = this.newCursorPosition > 0 ? start + this.text.length() + this.newCursorPosition - 1 : start + this.newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.setSelection(cursor, cursor);
    }
}
