package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyResult;
import kotlin.jvm.functions.Function1;

/** A real snapshot whose state writes are kept apart until applied. */
public final class MutableSnapshot extends Snapshot {
    private final androidx.compose.runtime.snapshots.MutableSnapshot mutable;

    MutableSnapshot(androidx.compose.runtime.snapshots.MutableSnapshot real) {
        super(real);
        this.mutable = real;
    }

    public MutableSnapshot createNested(Function1 readObserver, Function1 writeObserver) {
        return new MutableSnapshot(mutable.takeNestedMutableSnapshot(readObserver, writeObserver));
    }

    /** Makes this the thread's current snapshot; returns the one it replaces. */
    public Snapshot makeCurrent() {
        return of(mutable.makeCurrent());
    }

    public SnapshotApplyResult apply() {
        return mutable.apply();
    }

    public void dispose() {
        mutable.dispose();
    }
}
