package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A popup's window as its content sees it: whether it can work out its position yet, and where
 * its content was laid out (the popup then sizes and places itself).
 */
public interface PositionState {
    boolean getCanCalculatePosition();

    /** The popup's content was laid out within coordinates. */
    void updatePosition(LayoutCoordinates coordinates);
}
