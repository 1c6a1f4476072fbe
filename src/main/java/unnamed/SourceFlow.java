package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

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
}
