package unnamed;

/** A candidate vertical position of a menu: a gives its top edge for the anchor, window size (packed) and menu height. */
public interface w41 {
    int a(rr0 anchorBounds, long windowSize, int menuHeight);
}
