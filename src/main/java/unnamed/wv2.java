package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets, in the manner of androidx's WindowInsetsCompat: the platform insets, if any,
 * behind an implementation.
 */
public class wv2 {
    public final InsetsImpl impl;

    public wv2(WindowInsets insets) {
        this.impl = insets == null ? new InsetsImpl(this) : new WindowInsetsCompatImpl(this, insets);
    }

    public static wv2 toCompat(WindowInsets insets, View view) {
        return new wv2(insets);
    }

    /** The platform insets behind these, or null. */
    public WindowInsets toWindowInsets() {
        return this.impl instanceof WindowInsetsCompatBase ? ((WindowInsetsCompatBase) this.impl).platformInsets : null;
    }
}
