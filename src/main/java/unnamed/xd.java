package unnamed;

import android.content.Context;

/** The context's app-op package name (API 29+), under its short holder name. */
public final class xd {
    private xd() {
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
