package unnamed;

import android.view.Window;

/**
 * Sets up a dialog's window with what the running API level allows.
 */
public abstract class ib0 {
    public abstract void a(Window window);
}
