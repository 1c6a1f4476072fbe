package unnamed;

/**
 * Places a popup: from its anchor's bounds, the window size, the layout direction and the popup's
 * size (sizes packed as width and height) it gives the popup's top-left corner, packed.
 */
public interface PositionProvider {
    long transform(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
