/*
 * Turns fling gestures into focus moves: onFling compares horizontal and vertical speed and asks
 * the view's focus owner to move focus. The other gesture callbacks only consume the event or do
 * nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final GestureHandler host;

    public FocusFlingListener(GestureHandler gestureHandler) { this.host = gestureHandler; }

    /**
     * Returning true from onDown lets GestureDetector keep tracking the gesture, so onFling can be
     * reported.
     */
    @Override
    public boolean onDown(MotionEvent ev) { return true; }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        int dir;
        FocusHost svc = this.host.listener;
        // While host.flinging is set, flings are consumed without moving focus.
        if (this.host.flinging) {
            return true;
        }
        // A touchSlop of 1 accepts only mostly horizontal flings and 2 only mostly vertical ones;
        // positive speed maps to direction 1, negative to 2. Example: vx 300, vy -50 and touchSlop
        // 1 give dir 1.
        if (this.host.touchSlop == 1 && Math.abs(vx) > Math.abs(vy)) {
            dir = vx > 0.0f ? 1 : 2;
            ((FocusOwnerController) svc.view.getFocusOwner()).moveFocus(dir, false);
        } else if (this.host.touchSlop == 2 && Math.abs(vy) > Math.abs(vx)) {
            dir = vy > 0.0f ? 1 : 2;
            ((FocusOwnerController) svc.view.getFocusOwner()).moveFocus(dir, false);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {}

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {}

    @Override
    public boolean onSingleTapUp(MotionEvent e) { return true; }
}
