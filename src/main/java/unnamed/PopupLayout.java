package unnamed;

import android.content.Context;
import android.view.WindowManager;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * The view a popup's composition is shown in, added to the window manager as its own window; it
 * keeps where its parent was placed and its content's measured size (packed, null until measured).
 */
public abstract class PopupLayout extends AbstractComposeView implements PopupHost {
    public final WindowManager windowManager;
    public NodeCoordinates parentLayoutCoordinates;
    public Long popupContentSize;

    protected PopupLayout(Context context, WindowManager windowManager) {
        super(context, null, 0);
        this.windowManager = windowManager;
    }

    @Override
    public NodeCoordinates getParentLayoutCoordinates() {
        return this.parentLayoutCoordinates;
    }

    @Override
    public Long getPopupContentSize_bOM6tXw() {
        return this.popupContentSize;
    }
}
