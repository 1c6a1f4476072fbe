package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

/**
 * How a scrollable turns deltas into offsets along its orientation (x and y floats, packed), and
 * scrolls its state by them.
 */
public final class DragState implements ScrollHandler {
    public final Orientation orientation;
    public final ScrollableState state;

    public DragState(Orientation orientation, ScrollableState state) {
        this.orientation = orientation;
        this.state = state;
    }

    /** The offset of delta along the orientation. */
    public long fromFloat(float delta) {
        return orientation == Orientation.Horizontal ? pack(delta, 0.0f) : pack(0.0f, delta);
    }

    /** The component of offset along the orientation. */
    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? offset >> 32 : offset));
    }

    /** offset with the component across the orientation dropped. */
    public long toUnits(long offset) {
        return fromFloat(toFloat(offset));
    }

    /** Scrolls state by offset (source 1 is a drag or fling) and returns the offset it consumed. */
    public long consume(ScrollableState state, long offset, int source) {
        return fromFloat(state.dispatchRawDelta(toFloat(offset)));
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    // VpnStateCoroutine.animateSelection: the distance an animated scroll covers.
    public float valueAt(long offset) {
        return toFloat(offset);
    }

    // --- k9 (WhiteZiaWorkCoroutine kinds 5, 6: a drag run under the state's mutex) ---

    /** Whether a drag runs. */
    public final MutableState active = new SnapshotValue(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.foundation.MutatorMutex mutex = new androidx.compose.foundation.MutatorMutex();

    /** What the drag bodies run on: the state itself. */
    public DragState getScope() {
        return this;
    }

    // --- RequestMonitor.adjustZoomRatio: a fling handed to the state (see DragStateFling.kt) ---

    /** Whether the state is scrolling already; a fling then is not started. */
    public boolean isLocked() {
        return this.state.isScrollInProgress();
    }

    // --- as the scroll of a nested scroll node's owner (ScrollHandler) ---

    @Override
    public DragState getTarget() {
        return this;
    }

    /** Deltas keep their sign: this state never scrolls reversed. */
    @Override
    public float orient(float delta) {
        return delta;
    }

    @Override
    public float project(long offset) {
        return toFloat(offset);
    }

    @Override
    public long toPacked(float delta) {
        return fromFloat(delta);
    }

    public boolean isBusy() {
        return isLocked();
    }

    /** Scrolls the state by delta at once; returns what it took. */
    public float consume(float delta) {
        return this.state.dispatchRawDelta(delta);
    }
}
