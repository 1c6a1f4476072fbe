package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** A snapshot state list read back from a parcel (the real SnapshotStateList in {@link #list}). */
public final class ParcelableList {
    public final SnapshotStateList list = new SnapshotStateList();

    public ParcelableList() {
    }

    public ParcelableList(java.util.List items) {
        list.addAll(items);
    }
}
