package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The selection manager of a text field: the field's value, its state and offset mapping, whether
 * it may be edited, the clipboard (and whether it holds text), and where the selection's handles
 * sit.
 */
public final class LayoutOwner {
    public AnimatorState state;
    public OffsetMapping offsetMapping;
    public FieldValue value;
    public boolean editable = true;
    public Object clipboardManager;
    public Object imeState;
    public final MutableState clipboardState = new SnapshotValue(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public FieldValue getState() {
        return this.value;
    }

    public FieldValue currentValue() {
        return getState();
    }

    public boolean isEditable() {
        return this.editable;
    }

    /**
     * Where the start or end handle sits (x and y floats, packed): below the cursor at that end of
     * the selection, in the field's own coordinates; 0 without a layout.
     */
    public long handlePosition(boolean isStart) {
        long selection = this.value.selection;
        int offset = this.offsetMapping.toTransformed(isStart ? SelectionRange.getStart(selection) : SelectionRange.getEnd(selection));
        TextLayoutState layout = this.state != null ? this.state.layoutState() : null;
        if (layout == null || layout.result == null) {
            return 0L;
        }
        Rect2 cursor = layout.result.cursorRect(offset);
        return (long) Float.floatToRawIntBits(cursor.left) << 32 | Float.floatToRawIntBits(cursor.bottom) & 0xFFFFFFFFL;
    }
}
