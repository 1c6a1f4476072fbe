package unnamed;

/**
 * What a layout node is doing: Idle when neither measuring nor laying out. A locked state lets
 * no change in.
 */
public final class LayoutState {
    public static final LayoutState Idle = new LayoutState(false);

    public final boolean locked;

    public LayoutState(boolean locked) {
        this.locked = locked;
    }
}
