package unnamed;

import android.view.Window;

/**
 * Edge-to-edge for devices before API 28, which leave the display cutout mode as it is.
 */
public class EdgeToEdgeImpl {
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
