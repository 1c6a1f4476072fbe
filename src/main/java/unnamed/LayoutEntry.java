package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of one subcomposed slot of a layout: whether it is active (a snapshot state), what
 * runs its content, and whether it must be composed again.
 */
public final class LayoutEntry {
    public final MutableState active = new SnapshotValue(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public EntryController controller;
    public boolean dirty;
}
