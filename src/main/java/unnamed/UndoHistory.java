package unnamed;

/**
 * The undo and redo stacks of a text field, keeping at most 100,000 characters of text across the
 * undo entries.
 */
public final class UndoHistory {
    private static final int MAX_STORED_CHARACTERS = 100_000;

    public StackNode undoStack;
    public StackNode redoStack;
    public int storedLength;

    /**
     * Records value as the newest undo entry and clears the redo stack. A value equal to the newest
     * entry is not recorded; one with the same text replaces it.
     */
    public void record(FieldValue value) {
        StackNode top = this.undoStack;
        if (top != null && value.equals(top.value)) {
            return;
        }
        if (top != null && value.text.text.equals(top.value.text.text)) {
            this.undoStack = new StackNode(27, top.next, value);
            return;
        }
        this.undoStack = new StackNode(27, top, value);
        this.redoStack = null;
        this.storedLength += value.text.text.length();
        while (this.storedLength > MAX_STORED_CHARACTERS && this.undoStack.next != null) {
            dropOldest();
        }
    }

    private void dropOldest() {
        StackNode node = this.undoStack;
        if (node == null || node.next == null) {
            return;
        }
        while (node.next.next != null) {
            node = node.next;
        }
        this.storedLength -= node.next.value.text.text.length();
        this.undoStack = rebuildWithout(this.undoStack, node.next);
    }

    private static StackNode rebuildWithout(StackNode top, StackNode last) {
        return top == last ? null : new StackNode(27, rebuildWithout(top.next, last), top.value);
    }
}
