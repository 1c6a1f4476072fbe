package unnamed;

/** A candidate horizontal position of a menu: a gives its left edge for the anchor, window size (packed) and menu width. */
public interface v41 {
    int a(rr0 anchorBounds, long windowSize, int menuWidth, tu0 layoutDirection);
}
