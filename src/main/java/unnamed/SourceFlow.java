package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;

/**
 * The selection of a selection container: the current selection (null: none) and whether the
 * container is active; stop() drops the selection.
 */
public final class SourceFlow {
    public final MutableState selection = new SnapshotValue(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState running = new SnapshotValue(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public void stop() {
        this.selection.setValue(null);
    }

    // As the container's menu (DispatchLambda kinds 0 and 1, ActionCallback): its selectable
    // fields, where it is laid out, and the clipboard Copy writes to.
    public final AutofillStore store = new AutofillStore();
    public LayoutCoordinates coordinates;
    public ClipboardManager clipboard;

    public void updateSelection(ModelHolder selection) {
        this.selection.setValue(selection);
    }

    public LayoutCoordinates containerCoordinates() {
        return coordinates;
    }

    /** Whether some text is selected. */
    public boolean canCopy() {
        return selectedText().length() > 0;
    }

    /** The selected text of every field, in field order. */
    public String selectedText() {
        StringBuilder text = new StringBuilder();
        for (Object item : store.selectablesFor(coordinates)) {
            FieldEntry field = (FieldEntry) item;
            ModelHolder part = (ModelHolder) store.subselections().get(field.id);
            if (part != null) {
                text.append(field.text().text, Math.min(part.start.offset, part.end.offset), Math.max(part.start.offset, part.end.offset));
            }
        }
        return text.toString();
    }

    public void copy() {
        if (clipboard != null && canCopy()) {
            clipboard.setText(new AnnotatedString(selectedText(), new ArrayList<>(), new ArrayList<>()));
        }
    }

    /** Selects the whole text of every field. */
    public void selectAll() {
        ArrayList fields = store.selectablesFor(coordinates);
        if (fields.isEmpty()) {
            return;
        }
        for (Object item : fields) {
            FieldEntry field = (FieldEntry) item;
            store.subselections().put(field.id, new ModelHolder(new AnchorInfo(TextDirection.Ltr, 0, field.id),
                    new AnchorInfo(TextDirection.Ltr, field.text().text.length(), field.id)));
        }
        FieldEntry first = (FieldEntry) fields.get(0);
        FieldEntry last = (FieldEntry) fields.get(fields.size() - 1);
        updateSelection(new ModelHolder(new AnchorInfo(TextDirection.Ltr, 0, first.id),
                new AnchorInfo(TextDirection.Ltr, last.text().text.length(), last.id)));
    }
}
