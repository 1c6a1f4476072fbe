package unnamed;

/** One drag step: its delta (a packed Offset) and whether the drag direction is reversed. */
public final class DragDelta {
    public final long delta;
    public final boolean reversed;

    public DragDelta(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
