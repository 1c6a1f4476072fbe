package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether the window's decor fits the system windows, for API 35+ (h) and API 30+ (g). */
public final class p1 {
    private p1() {
    }

    public static void h(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void g(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
