package unnamed;

/** The scope a scroll runs in: the scrollable it scrolls. */
public final class ClassifierHost {
    public final DragState dragState;

    public ClassifierHost(DragState dragState) {
        this.dragState = dragState;
    }
}
