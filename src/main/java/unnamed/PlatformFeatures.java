package unnamed;

import android.os.Build;

/** Platform features that the text input checks. */
public final class PlatformFeatures {
    /** Stylus handwriting in editors (Android 14 and later). */
    public static final boolean handwritingSupported = Build.VERSION.SDK_INT >= 34;

    private PlatformFeatures() {
    }
}
