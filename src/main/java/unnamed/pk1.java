package unnamed;

/** Places a popup, as the dropdown menu's provider does: m gives the popup's top-left corner, packed. */
public interface pk1 {
    long m(rr0 anchorBounds, long windowSize, tu0 layoutDirection, long popupSize);
}
