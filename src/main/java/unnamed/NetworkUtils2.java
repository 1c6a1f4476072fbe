package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Colours of icons, navigation items and secondary text from the current theme; and the active
 * network and a started worker thread.
 */
public final class NetworkUtils2 {
    public static long iconTint(Object composer) {
        return Theme.color(Theme.MUTED, ComposerAdapter.real(composer), 0);
    }

    public static long navigationIconTint(Object composer) {
        return Theme.color(Theme.ON_SURFACE, ComposerAdapter.real(composer), 0);
    }

    public static long primaryColor(Object composer) {
        return Theme.color(Theme.PRIMARY, ComposerAdapter.real(composer), 0);
    }

    public static long secondaryColor(Object composer) {
        return Theme.color(Theme.MUTED, ComposerAdapter.real(composer), 0);
    }

    public static long selectedColor(Object composer) {
        return Theme.color(Theme.PRIMARY, ComposerAdapter.real(composer), 0);
    }

    public static long unselectedColor(Object composer) {
        return Theme.color(Theme.MUTED, ComposerAdapter.real(composer), 0);
    }

    public static Network activeNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }

    /** Starts a (non-daemon) thread of the given name running block; the mask is Kotlin's default mask of thread(). */
    public static Thread startThread(String name, Object block, int defaults) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, (kotlin.jvm.functions.Function0) block);
    }
}
