package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as the insets builders make them.
 */
public final class WindowInsetsHolder extends wv2 {
    public WindowInsetsHolder(WindowInsets insets) {
        super(insets);
    }

    public static WindowInsetsHolder fromWindowInsets(WindowInsets insets, View view) {
        return new WindowInsetsHolder(insets);
    }
}
