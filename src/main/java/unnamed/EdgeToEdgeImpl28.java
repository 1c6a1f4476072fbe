package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge from API 28: the window lays out into the short edges of a display cutout.
 */
public class EdgeToEdgeImpl28 extends EdgeToEdgeImpl {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
