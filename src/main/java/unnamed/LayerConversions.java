package unnamed;

import android.graphics.PorterDuff;

/** A layer's conversions: its whole-pixel size to a float size, its blend mode to a Porter-Duff mode. */
public final class LayerConversions {
    private LayerConversions() {
    }

    public static long toSize(long intSize) {
        return Delay.toSize(intSize);
    }

    /** Compose's blend modes 0-11 (Clear to Xor) share PorterDuff.Mode's order; the rest map by name, others to SRC_OVER. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        if (blendMode >= 0 && blendMode <= 11) {
            return PorterDuff.Mode.values()[blendMode];
        }
        switch (blendMode) {
            case 12:
                return PorterDuff.Mode.ADD;
            case 13:
                return PorterDuff.Mode.MULTIPLY;
            case 14:
                return PorterDuff.Mode.SCREEN;
            case 15:
                return PorterDuff.Mode.OVERLAY;
            case 16:
                return PorterDuff.Mode.DARKEN;
            case 17:
                return PorterDuff.Mode.LIGHTEN;
            default:
                return PorterDuff.Mode.SRC_OVER;
        }
    }
}
