package unnamed;

/** The scope a scroll runs in: the scrollable it scrolls. */
public final class ClassifierHost {
    public final DragState dragState;

    public ClassifierHost(DragState dragState) {
        this.dragState = dragState;
    }

    /** Scrolls by offset from source (1: a drag), along the orientation; returns what was consumed. */
    public long dispatchScroll(int source, long offset) {
        return this.dragState.consume(this.dragState.state, offset, source);
    }
}
