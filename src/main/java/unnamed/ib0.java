package unnamed;

import android.view.Window;

/** Sets up the window of a dialog before it shows; the base leaves the window as it is. */
public class ib0 {
    public void a(Window window) {
    }
}
