package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** A snapshot state that invalidates its readers on every write, even of the same value. */
public final class Invalidator {
    public final MutableState trigger = new SnapshotValue(kotlin.Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
}
