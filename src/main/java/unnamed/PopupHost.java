package unnamed;

/** A popup as its owner checks it: where its parent was placed, and its content's size once measured. */
public interface PopupHost {
    NodeCoordinates getParentLayoutCoordinates();

    /** The measured content size (width and height, packed), or null before the content is measured. */
    Long getPopupContentSize_bOM6tXw();

    static NodeCoordinates parentCoordinates(PopupHost popup) {
        return popup.getParentLayoutCoordinates();
    }
}
