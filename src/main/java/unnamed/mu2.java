package unnamed;

/** A menu placed horizontally against the window: aligned in the window's width, ignoring the anchor. */
public final class mu2 implements v41 {
    public final qj alignment;

    public mu2(qj alignment) {
        this.alignment = alignment;
    }

    @Override
    public int a(rr0 anchorBounds, long windowSize, int menuWidth, tu0 layoutDirection) {
        int windowWidth = (int) (windowSize >> 32);
        return this.alignment.align(menuWidth, windowWidth, ((LayoutDirection) layoutDirection).toCompose());
    }
}
