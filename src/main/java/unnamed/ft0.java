package unnamed;

import android.os.Build;

/** The Android SDK level that the Kotlin platform code picks its implementation by. */
public final class ft0 {
    private ft0() {
    }

    public static final Integer a = Build.VERSION.SDK_INT;
}
