package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** Visible bounds of a layout and the inclusive containment test, under their short holder name. */
public final class xx2 {
    private xx2() {
    }

    /** The part of the layout that is visible in its window, in the layout's own coordinates. */
    public static Rect2 S(su0 coordinates) {
        Rect bounds = LayoutCoordinatesKt.boundsInWindow(coordinates);
        long origin = LayoutCoordinatesKt.positionInWindow(coordinates);
        float x = Float.intBitsToFloat((int) (origin >> 32));
        float y = Float.intBitsToFloat((int) origin);
        return new Rect2(bounds.getLeft() - x, bounds.getTop() - y, bounds.getRight() - x, bounds.getBottom() - y);
    }

    /** Whether the packed offset lies in rect, edges included. */
    public static boolean q(Rect2 rect, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
