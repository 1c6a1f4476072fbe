package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge from API 30: the window always lays out into display cutouts.
 */
public class EdgeToEdgeImpl30 extends EdgeToEdgeImpl29 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
