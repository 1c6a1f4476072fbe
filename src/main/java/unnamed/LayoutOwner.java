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

    // Clipboard commands, on the clipboard manager of Compose.

    private androidx.compose.ui.platform.ClipboardManager clipboard() {
        return (androidx.compose.ui.platform.ClipboardManager) this.clipboardManager;
    }

    private void replaceSelection(String replacement) {
        String text = this.value.text.text;
        int min = SelectionRange.getMin(this.value.selection);
        int cursor = min + replacement.length();
        this.value = new FieldValue(new TextValue(text.substring(0, min) + replacement + text.substring(SelectionRange.getMax(this.value.selection))),
                (long) cursor << 32 | cursor & 0xFFFFFFFFL, null);
    }

    /** Puts the selected text on the clipboard; cancelSelection then collapses the selection to its end. */
    public void copy(boolean cancelSelection) {
        long selection = this.value.selection;
        if (SelectionRange.isCollapsed(selection)) {
            return;
        }
        String selected = this.value.text.text.substring(SelectionRange.getMin(selection), SelectionRange.getMax(selection));
        clipboard().setText(new androidx.compose.ui.text.AnnotatedString(selected, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        if (cancelSelection) {
            int max = SelectionRange.getMax(selection);
            this.value = FieldValue.copy(this.value, this.value.text, (long) max << 32 | max & 0xFFFFFFFFL, 5);
        }
    }

    /** Puts the clipboard's text in place of the selection. */
    public void paste() {
        androidx.compose.ui.text.AnnotatedString pasted = clipboard().getText();
        if (pasted != null) {
            replaceSelection(pasted.getText());
        }
    }

    /** Moves the selected text to the clipboard. */
    public void cut() {
        if (!SelectionRange.isCollapsed(this.value.selection)) {
            copy(false);
            replaceSelection("");
        }
    }

    // Effects of the field's selection (SelectionHandler, CleanupTask).

    /** Reads again whether the clipboard holds text (clipboardState). */
    public void update() {
        this.clipboardState.setValue(this.clipboardManager != null && clipboard().hasText());
    }

    /** Forgets the field's state once the field has left the composition. */
    public void detach() {
        this.state = null;
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** Collapses the selection to its end and hides the handles (the position given is not used). */
    public void updateSelection(Object position) {
        int max = SelectionRange.getMax(this.value.selection);
        this.value = FieldValue.copy(this.value, this.value.text, (long) max << 32 | max & 0xFFFFFFFFL, 5);
        if (this.state != null) {
            this.state.handleState = HandleMode.None;
        }
    }
}
