package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/** A scrollable's logic: the gesture that drives it, and the scope its scrolls run in. */
public interface ScrollableState {
    GestureScope getGestureScope();

    void setGestureScope(GestureScope scope);

    ScrollScope getScrollScope();
}
