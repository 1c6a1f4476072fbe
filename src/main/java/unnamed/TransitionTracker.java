package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** A transition between states: the state it is in now and the one it is heading to (a snapshot state). */
public final class TransitionTracker {
    public final MutableState currentStateValue;
    public final MutableState targetState;

    public TransitionTracker(Object initialState) {
        this.currentStateValue = new SnapshotValue(initialState, SnapshotStateKt.structuralEqualityPolicy());
        this.targetState = new SnapshotValue(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object currentState() {
        return this.currentStateValue.getValue();
    }
}
