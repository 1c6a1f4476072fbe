package unnamed;

import android.content.Context;
import android.view.WindowManager;
import androidx.compose.ui.platform.AbstractComposeView;

/** The view a popup's composition is shown in, added to the window manager as its own window. */
public abstract class PopupLayout extends AbstractComposeView {
    public final WindowManager windowManager;

    protected PopupLayout(Context context, WindowManager windowManager) {
        super(context, null, 0);
        this.windowManager = windowManager;
    }
}
