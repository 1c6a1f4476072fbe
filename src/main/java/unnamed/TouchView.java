package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view that replays its last hover or move event as a synthetic one (DispatchTask kind 0): the
 * event kept, the time it was seen, and the replay itself.
 */
public abstract class TouchView extends View {
    public MotionEvent pendingEvent;
    public long lastPoint;

    protected TouchView(Context context) {
        super(context);
    }

    public abstract void dispatchSyntheticEvent(MotionEvent event, int action, long eventTime, boolean forceHover);
}
