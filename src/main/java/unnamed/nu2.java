package unnamed;

/** A menu placed vertically against the window: aligned in its height less margin at top and bottom. */
public final class nu2 implements w41 {
    public final rj alignment;
    public final int margin;

    public nu2(rj alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public int a(rr0 anchorBounds, long windowSize, int menuHeight) {
        int windowHeight = (int) windowSize;
        int y = this.alignment.align(menuHeight, windowHeight);
        return Math.max(this.margin, Math.min(y, windowHeight - this.margin - menuHeight));
    }
}
