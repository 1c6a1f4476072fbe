/*
 * Edit command that, applied to an EditingBuffer, sets the buffer's selection to cover up to
 * lengthAfterCursor characters past the selection end and lengthBeforeCursor characters before the
 * selection start, clamped to the text. Equality, hash and string form all derive from the two
 * lengths.
 */
package unnamed;

public final class DeleteSurroundingText implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Either length below zero is reported to Checks.fail, with both values in the message.
     */
    public DeleteSurroundingText(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Checks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void apply(EditingBuffer editingBuffer) {
        // The range after the cursor is measured from the selection's end, the one before it from
        // its start.
        int e = editingBuffer.selStart;
        // E.g. selEnd 7 plus lengthAfterCursor 3 is 10; with text length 8 the min below makes the
        // new end 8.
        int start = editingBuffer.selEnd + lengthAfterCursor;
        // On integer overflow the range extends to the end of the text
        if (((editingBuffer.selEnd ^ start) & (lengthAfterCursor ^ start)) < 0) {
            start = ((TextBuffer) editingBuffer.text).length();
        }
        editingBuffer.setSelection(editingBuffer.selStart, Math.min(start, ((TextBuffer) editingBuffer.text).length()));
        // With lengthBeforeCursor non-negative this can only wrap when e is negative; e 3 minus 5
        // gives -2, which max(0, …) turns into 0.
        int start2 = e - lengthBeforeCursor;
        // On integer overflow the range starts at the beginning of the text
        if (((lengthBeforeCursor ^ e) & (e ^ start2)) < 0) {
            start2 = 0;
        }
        // selEnd is read again here, after the first setSelection call.
        editingBuffer.setSelection(Math.max(0, start2), editingBuffer.selEnd);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingText)) {
            return false;
        }

        DeleteSurroundingText otherCommand = (DeleteSurroundingText) other;
        return (lengthBeforeCursor == otherCommand.lengthBeforeCursor) && (lengthAfterCursor == otherCommand.lengthAfterCursor);
    }

    @Override
    public int hashCode() {
        // Computed as 31 × before + after, from the same two fields that equals compares.
        return (lengthBeforeCursor * 31) + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" +
                lengthBeforeCursor +
                ", lengthAfterCursor=" +
                lengthAfterCursor +
                ')';
    }
}
