package unnamed;

/** An entry of an undo or redo stack: a field value and the entry below it (kind 27, the only one). */
public final class StackNode {
    public final int kind;
    public final StackNode next;
    public final FieldValue value;

    public StackNode(int kind, StackNode next, FieldValue value) {
        this.kind = kind;
        this.next = next;
        this.value = value;
    }
}
