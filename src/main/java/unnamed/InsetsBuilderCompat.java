/*
 * Static pass-throughs to the platform WindowInsets.Builder. One makes an empty builder, one
 * starts from existing insets, and each setter applies one kind of inset to a builder the caller
 * keeps and builds itself.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The platform's {@link WindowInsets.Builder} (API 29).
 */
@SuppressWarnings("deprecation")
public final class InsetsBuilderCompat {
    private InsetsBuilderCompat() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Setting system window insets and stable insets is deprecated on newer platforms, and the
     * class-wide suppression covers that.
     */
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
