package unnamed;

/** A popup position provider as the dropdown menu's is written: its placing is named m. */
public interface pk1 extends PositionProvider {
    long m(rr0 anchorBounds, long windowSize, tu0 layoutDirection, long popupSize);

    @Override
    default long transform(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        return m(anchorBounds, windowSize, layoutDirection, popupSize);
    }
}
