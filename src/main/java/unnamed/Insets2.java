/*
 * Wraps androidx Insets for the four edges, with a shared empty value and a factory that takes
 * pixel edges.
 */
package unnamed;

import androidx.core.graphics.Insets;

/**
 * Insets of the four edges (androidx's {@link Insets}).
 */
public final class Insets2 {
    public static final Insets2 NONE = new Insets2(Insets.NONE);
    public final Insets insets;

    public Insets2(Insets insets) {
        this.insets = insets;
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        return new Insets2(Insets.of(left, top, right, bottom));
    }

    /**
     * The androidx conversion to the platform Insets type needs API 29 or newer.
     */
    public android.graphics.Insets toPlatformInsets() {
        return this.insets.toPlatformInsets();
    }
}
