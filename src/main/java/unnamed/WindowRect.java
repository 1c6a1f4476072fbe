/*
 * Holds a window's pixel edges as four immutable ints, copied from an Android Rect at construction
 * so later changes to that Rect don't affect them.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Window bounds in pixels.
 */
public final class WindowRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowRect(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
