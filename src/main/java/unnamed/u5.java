package unnamed;

/** A menu placed vertically against its anchor: the menu's alignment point on the anchor's, moved down by offset. */
public final class u5 implements w41 {
    public final rj menuAlignment;
    public final rj anchorAlignment;
    public final int offset;

    public u5(rj menuAlignment, rj anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int a(rr0 anchorBounds, long windowSize, int menuHeight) {
        int anchorOffset = this.anchorAlignment.align(0, anchorBounds.getHeight());
        int menuOffset = -this.menuAlignment.align(0, menuHeight);
        return anchorBounds.getTop() + anchorOffset + menuOffset + this.offset;
    }
}
