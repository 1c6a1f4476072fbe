package unnamed;

import android.view.WindowInsets;

/**
 * Window insets backed by the platform's {@link WindowInsets}.
 */
public class WindowInsetsCompatBase extends InsetsImpl {
    public final WindowInsets platformInsets;

    public WindowInsetsCompatBase(wv2 host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }
}
