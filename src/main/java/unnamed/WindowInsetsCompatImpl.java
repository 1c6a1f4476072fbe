/*
 * Wraps a platform WindowInsets, forwarding consumption and consumed-state queries to it and
 * converting the consumed results back with wv2.toCompat. Stable insets are read from the four
 * platform getters on first request and cached. setStableInsets can replace the cached value, and
 * setting null makes the next getStableInsets read the platform again.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatBase {
    public Insets2 stableInsets;

    public WindowInsetsCompatImpl(wv2 compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
        this.stableInsets = null;
    }

    @Override
    public wv2 consumeStableInsets() {
        return wv2.toCompat(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public wv2 consumeSystemWindowInsets() {
        return wv2.toCompat(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets2 getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        this.stableInsets = insets;
    }
}
