/*
 * Pairs a p6 listener, a fling flag and a touch slop that starts at 0 with a platform
 * GestureDetector, whose FocusFlingListener is given this instance.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final p6 listener;
    public boolean flinging;

    public int touchSlop;
    public final GestureDetector gestureDetector;

    public GestureHandler(Context context, p6 gestureListener) {
        this.listener = gestureListener;
        this.touchSlop = 0;
        this.gestureDetector = new GestureDetector(context, new FocusFlingListener(this));
    }
}
