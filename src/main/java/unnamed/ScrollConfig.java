package unnamed;

/** A scroll animation's settings: the scrollable it moves and whether its deltas run forward. */
public final class ScrollConfig {
    public final DragState dragState;
    public final boolean forward;

    public ScrollConfig(DragState dragState, boolean forward) {
        this.dragState = dragState;
        this.forward = forward;
    }
}
