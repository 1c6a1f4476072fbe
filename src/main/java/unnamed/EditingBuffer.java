package unnamed;

/** A text field's text with its selection [selStart, selEnd), as edit commands change them. */
public final class EditingBuffer {
    public final TextBuffer text;
    public int selStart;
    public int selEnd;

    public EditingBuffer(TextBuffer text, int selStart, int selEnd) {
        this.text = text;
        setSelection(selStart, selEnd);
    }

    /** Sets the selection; both ends must lie within the text. */
    public void setSelection(int start, int end) {
        int length = this.text.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " outside 0.." + length);
        }
        this.selStart = start;
        this.selEnd = end;
    }
}
