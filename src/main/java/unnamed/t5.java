package unnamed;

/**
 * A menu placed horizontally against its anchor: the menu's alignment point on the anchor's, moved
 * by offset (to the left in right-to-left layouts).
 */
public final class t5 implements v41 {
    public final qj menuAlignment;
    public final qj anchorAlignment;
    public final int offset;

    public t5(qj menuAlignment, qj anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int a(rr0 anchorBounds, long windowSize, int menuWidth, tu0 layoutDirection) {
        androidx.compose.ui.unit.LayoutDirection direction = ((LayoutDirection) layoutDirection).toCompose();
        int anchorOffset = this.anchorAlignment.align(0, anchorBounds.getWidth(), direction);
        int menuOffset = -this.menuAlignment.align(0, menuWidth, direction);
        int resolvedOffset = layoutDirection == LayoutDirection.Ltr ? this.offset : -this.offset;
        return anchorBounds.getLeft() + anchorOffset + menuOffset + resolvedOffset;
    }
}
